/*
 * Holds one configured game event: a type code from the constants below, the Action it belongs to,
 * a name and a positional argument array. A static eventsList acts as the registry; addEvent
 * appends to it and getEvent searches it by name. getNecessaryArgs reports, for each type code,
 * which context variables that type expects.
 */
package net;

import java.util.ArrayList;
import java.util.Objects;

public class Event extends ClassList {
	/**
	 * The list is shared by every caller and nothing stops duplicates, so two events can have the
	 * same name.
	 */
	public static ArrayList<Event> eventsList = new ArrayList<Event>();
	private int eventType;
	private Action action;
	private String name;
	/**
	 * What each slot means depends on the event type, as EventWriter reads them.
	 */
	private Object[] args;
	
	public Event(int eventType, Action action, String name, Object[] args) {
		setEventType(eventType);
		setAction(action);
		setObjName(name);
		setArgs(args);
	}
	
	public String toString() {
		return getObjName();
	}
	
	public static void addEvent(Event e) {
		eventsList.add(e);
	}
	
	public static Event getEvent(String sName) {
		for (int i = 0; i < eventsList.size(); i++) {
			// Objects.equals lets a null name match a null sName without throwing, and the first
			// match in list order wins.
			if (Objects.equals(eventsList.get(i).getObjName(), sName))
				return eventsList.get(i);
		}
		// Returns null when no event has the name, so callers must check the result.
		return null;
	}
	
	public int getEventType() {
		return eventType;
	}
	
	public Action getAction() {
		return action;
	}
	
	public String getObjName() {
		return name;
	}
	
	public Object[] getArgs() {
		return args;
	}
	
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setAction(Action action) {
		this.action = action;
	}
	
	public void setObjName(String name) {
		this.name = name;
	}
	
	public void setArgs(Object[] args) {
		this.args = args;
	}
	
	public String[] getNecessaryArgs() {
		// Codes 0, 1, 3 and 4 need block coordinates and a world, SETSTACKSIZE needs itemStack,
		// and the remaining codes, or an unknown one, get an empty array.
		switch (eventType) {
			case SETBLOCKANDMETADATA:
				return new String[] {"blockx", "blocky", "blockz", "world"};
			case SPAWNENTITYINWORLD:
				return new String[] {"blockx", "blocky", "blockz", "world"};
			case SETSTACKSIZE:
				return new String[] {"itemStack"};
			case CREATEEXPLOSION:
				return new String[] {"blockx", "blocky", "blockz", "world"};
			case GENERATESTRUCTURE:
				return new String[] {"blockx", "blocky", "blockz", "world"};
			case ADDEXPERIENCE:
				return new String[] {};
			case DROPCURRENTITEM:
				return new String[] {};
			case DESTROYCURRENTITEM:
				return new String[] {};
			case ADDCHATMESSAGE:
				return new String[] {};
			case MAKEJUMP:
				return new String[] {};
			case SETGAMEMODE:
				return new String[] {};
			case SETARMOR:
				return new String[] {};
		}
		return new String[] {};
	}
	
	/**
	 * These codes are stored in eventType and compared against in getNecessaryArgs and
	 * EventWriter.
	 */
	public static final int SETBLOCKANDMETADATA = 0;
	public static final int SPAWNENTITYINWORLD = 1;
	public static final int SETSTACKSIZE = 2;
	public static final int CREATEEXPLOSION = 3;
	public static final int GENERATESTRUCTURE = 4;
	public static final int ADDEXPERIENCE = 5;
	public static final int DROPCURRENTITEM = 6;
	public static final int DESTROYCURRENTITEM = 7;
	public static final int ADDCHATMESSAGE = 8;
	public static final int MAKEJUMP = 9;
	public static final int SETGAMEMODE = 10;
	public static final int SETARMOR = 11;
}
