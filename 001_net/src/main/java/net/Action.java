/*
 * Keeps a shared registry of named actions, each tied to an event type, a target kind (BLOCKS or
 * ITEMS) and the object it belongs to. It also reports which argument names each event type
 * supplies. Actions enter the static list through addAction and are found by name with getAction,
 * while Blocks repoints or removes entries when a block is changed or deleted.
 */
package net;

import java.util.ArrayList;

public class Action {
	
	/**
	 * Shared by all callers; getAction scans it in insertion order, so with duplicate names the
	 * earliest entry wins.
	 */
	public static ArrayList<Action> actionsList= new ArrayList<Action>();
	
	private int actionType;
	private String name;
	private int objectType;
	/**
	 * The owning block or item; Blocks code tests it with instanceof Blocks and compares its
	 * toString text.
	 */
	private Object superType;
	
	public final static int ONITEMRIGHTCLICK = 0;
	public final static int ONBLOCKACTIVATED = 1;
	public final static int ONBLOCKCLICKED = 2;
	public final static int ONENTITYWALKING = 3;
	public final static int ONFOODEATEN = 4;
	
	public final static int BLOCKS = 0;
	public final static int ITEMS = 1;
	
	public Action(int actionType, String name, int objectType, Object superType){
		setActionType(actionType);
		setName(name);
		setObjectType(objectType);
		setSuperType(superType);
	}

	@Override
	public String toString(){
		return getName();
	}
	
	public static void addAction(Action action){
		actionsList.add(action);
	}
	/**
	 * Linear search by exact name that returns null when nothing matches or the list is empty.
	 */
	public static Action getAction(String name){
		for(int i=0;i<actionsList.size();i++){
			if(actionsList.get(i).getName().equals(name)){
				return actionsList.get(i);
			}
		}
		return null;
	}
	public int getActionType() {
		return actionType;
	}
	public String getName() {
		return name;
	}
	public int getObjectType() {
		return objectType;
	}
	public Object getSuperType() {
		return superType;
	}
	
	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setObjectType(int objectType) {
		this.objectType = objectType;
	}
	public void setSuperType(Object superType) {
		this.superType = superType;
	}
	
	/**
	 * Builds a fresh list on each call, so callers may edit it freely. An actionType outside the
	 * five constants leaves args empty and yields an empty list, while ONENTITYWALKING, for
	 * example, yields five names ending in "entity".
	 */
	public ArrayList<String> getApplicableArgs(){
		String[] args = new String[0];
		if(getActionType()==ONITEMRIGHTCLICK){
				args = new String[]{"blockx", "blocky", "blockz", "itemStack", "entityPlayer", "world"};
		}
		if(getActionType()==ONBLOCKACTIVATED){
				args = new String[]{"blockx", "blocky", "blockz", "itemStack", "entityPlayer", "world"};
		}
		if(getActionType()==ONBLOCKCLICKED){
				args = new String[]{"world", "blockx", "blocky", "blockz", "entityPlayer", "itemStack"};
		}
		if(getActionType()==ONENTITYWALKING){
				args = new String[]{"world", "blockx", "blocky", "blockz", "entity"};
		}
		if(getActionType()==ONFOODEATEN){
				args = new String[]{"world", "blockx", "blocky", "blockz", "entityPlayer", "itemStack"};
		}
		
		ArrayList<String> finalArgs = new ArrayList<String>();
		for(int i=0;i<args.length;i++){
			finalArgs.add(args[i]);
		}
		return finalArgs;
	}
}
