/*
 * Builds Java source text for event handler methods. For the block or item at a list index, it
 * scans Action.actionsList for actions whose super type has the same name. For each supported
 * action type it appends a method, whose body getEventText fills from every Event attached to that
 * action. The body statements rely on variables such as world, blockx, blocky, blockz, itemStack
 * and entityPlayer being in scope in the surrounding generated method. Lines end in CRLF and are
 * indented with tabs.
 */
package net;

public class EventWriter extends ClassList {
	public static String getBlockActionEvents(int index) {
		String text = "";
		for (int j = 0; j < Action.actionsList.size(); j++) {
			// Because the check short-circuits, blocksList is only read at index for actions whose
			// super type is a Blocks; names are compared by content, so blocks that share a name
			// share actions.
			if (Action.actionsList.get(j).getSuperType() instanceof Blocks && ((Blocks)Action.actionsList.get(j).getSuperType()).getName().contentEquals(Blocks.blocksList.get(index).getName())) {
				if (Action.actionsList.get(j).getActionType() == Action.ONBLOCKACTIVATED) {
					// itemStack is declared from the item in use so that the event statements can
					// refer to it.
					text += "\r\n\t" + onBlockActivated + "{\r\n\t\t" + ItemStack + " itemStack = entityPlayer." + getItemInUse + "();\r\n\t\t";
					text += getEventText(Action.actionsList.get(j));
					text += "\r\n\treturn true;\r\n\t}\r\n";
				}
				if (Action.actionsList.get(j).getActionType() == Action.ONBLOCKCLICKED) {
					text += "\r\n\t" + onBlockClicked + "{\r\n\t\t" + ItemStack + " itemStack = entityPlayer." + getItemInUse + "();\r\n\t\t";
					text += getEventText(Action.actionsList.get(j));
					text += "\r\n\t}\r\n";
				}
				// Unlike the two click handlers, this one emits no itemStack declaration before
				// the events.
				if(Action.actionsList.get(j).getActionType() == Action.ONENTITYWALKING){
					text += "\r\n\t" + onEntityWalking + "{\r\n\t\t";
					text += getEventText(Action.actionsList.get(j));
					text += "\r\n\t}\r\n";
				}
			}
		}
		return text;
	}
	public static String getItemActionEvents(int index) {
		String text = "";
		for (int j = 0; j < Action.actionsList.size(); j++) {
			if (Action.actionsList.get(j).getSuperType() instanceof Items && ((Items)Action.actionsList.get(j).getSuperType()).getName().contentEquals(Items.itemsList.get(index).getName())) {
				if (Action.actionsList.get(j).getActionType() == Action.ONITEMRIGHTCLICK) {
					text += "\r\n\t" + tryPlaceIntoWorld + "{";
					// par7 moves the coordinates by one block along an axis, with 0 and 1 on y, 2
					// and 3 on z, 4 and 5 on x, even values decrementing and odd ones
					// incrementing; for example, par7 == 3 gives ++blockz.
					text += "if (par7 == 0){--blocky;}\r\n\tif (par7 == 1){++blocky;}\r\n\tif (par7 == 2){--blockz;}\r\n\tif (par7 == 3){++blockz;}\r\n\tif (par7 == 4){--blockx;}\r\n\tif (par7 == 5){++blockx;}";
					text += getEventText(Action.actionsList.get(j));
					text += "return true;\r\n\t}\r\n";
				}
				if (Action.actionsList.get(j).getActionType() == Action.ONFOODEATEN) {
					text += "\r\n\tpublic " + ItemStack + " " + onEaten + "(" + ItemStack + " itemStack, " + World + " world, " + EntityPlayer + " entityPlayer){\r\n\t\tsuper." + onEaten + "(itemStack, world, entityPlayer);\r\n\t\t";
					// The int cast truncates toward zero, so a posX of -3.7 gives blockx -3.
					text += "int blockx = (int)entityPlayer." + posX + ";\r\n\t\tint blocky = (int)entityPlayer." + posY + ";\r\n\t\tint blockz = (int)entityPlayer." + posZ + ";\r\n\t\t";
					text += getEventText(Action.actionsList.get(j));
					text += "return itemStack;\r\n\t}\r\n";
				}
			}
		}
		return text;
	}
	/**
	 * Emits a statement for each event tied to action a, with the events matched by their action
	 * and written in list order. When the handler offers no entityPlayer argument, one is declared
	 * first from the receiver.
	 */
	private static String getEventText(Action a) {
		String event = "";
		// entityPlayer is declared from the receiver only when the handler's applicable args do
		// not already provide it, so player events always have a variable to use.
		if (!a.getApplicableArgs().contains("entityPlayer"))
			event += "\r\n\t\t" + EntityPlayer + " entityPlayer = " + ModPlayerReceiver + ".getPlayer();\r\n\t\t";
		for (int i = 0; i < Event.eventsList.size(); i++) {
			// Events are matched by reference, so an event must hold this exact Action object.
			if (Event.eventsList.get(i).getAction() == a) {
				Object[] args = Event.eventsList.get(i).getArgs();
				if (Event.eventsList.get(i).getEventType() == Event.SETBLOCKANDMETADATA) {
					// Offsets in args[0] to args[2] are wrapped in parentheses so negatives stay
					// grouped: args 1, 0, -1 give blockx+(1), blocky+(0), blockz+(-1), and args[3]
					// and args[4] follow them.
					event += "world." + setBlock + "(blockx+(" + args[0] + "), blocky+(" + args[1] + "), blockz+(" + args[2] + "), " + args[3] + ", " + args[4] + ", 0);\r\n\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.SPAWNENTITYINWORLD) {
					// The event's index keeps variable names apart when several spawns share one
					// method.
					int entityNum = i;
					event += "Entity" + args[0] + " spawnedEnt" + entityNum + " = new Entity" + args[0] + "(world);\r\n\t\t";
					// Offsets are parsed as ints and centred on the block: args "2", "0", "-1"
					// give blockx + 2.5, blocky + 1, blockz + -0.5, and non-integer text throws
					// NumberFormatException here.
					event += "if(spawnedEnt" + entityNum + "!=null){spawnedEnt" + entityNum + "." + setLocationAndAngles + "(blockx + " + (0.5 + Integer.parseInt(args[1].toString())) + ", blocky + " + (1 + Integer.parseInt(args[2].toString())) + ", blockz + " + (0.5 + Integer.parseInt(args[3].toString())) + ", 360.0F, 0.0F);\r\n\t\t";
					// The entity is spawned only when world.isRemote is false.
					event += "if(world." + isRemote + " == false)\r\n\t\t\tworld." + spawnEntityInWorld + "(spawnedEnt" + entityNum + ");}\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.SETSTACKSIZE) {
					// When args[0] parses as "true", ignoring case, the stack size grows by
					// args[2]; otherwise it is set to args[1].
					if (Boolean.parseBoolean(args[0].toString())) {
						event += "itemStack." + stackSize + " += (" + args[2] + ");\r\n\t\t";
					}
					else {
						event += "itemStack." + stackSize + " = " + args[1] + ";\r\n\t\t";
					}
				}
				if (Event.eventsList.get(i).getEventType() == Event.CREATEEXPLOSION) {
					// The explosion is guarded by isRemote, but the setBlock of the origin to 0
					// after it is emitted without that guard.
					event += "if(world." + isRemote + " == false)\r\n\t\t\tworld." + createExplosion + "((" + Entity + ") null, (double)blockx+(" + args[0] + "), (double)blocky+(" + args[1] + "), (double)blockz+(" + args[2] + "), (float)" + args[3] + ", true);\r\n\t\tworld." + setBlock + "(blockx, blocky, blockz, 0, 0, 0);\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.GENERATESTRUCTURE) {
					// args[0] names the WorldGen class and args[1] to args[3] are the offsets; the
					// generated call builds a new Random each time.
					event += "WorldGen" + args[0] + ".a(world, new Random(), blockx+(" + args[1] + "), blocky+(" + args[2] + "), blockz+(" + args[3] + "));\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.ADDEXPERIENCE) {
					event += "entityPlayer." + addExperience + "(" + args[0] + ");\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.DROPCURRENTITEM) {
					event += "entityPlayer." + dropOneItem + "(true);\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.DESTROYCURRENTITEM) {
					event += "entityPlayer." + destroyCurrentEquippedItem + "();\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.ADDCHATMESSAGE) {
					// Backslashes and quotes in the message are escaped for the generated string.
					event += "entityPlayer." + addChatMessage + "(\"" + args[0].toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\");\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.MAKEJUMP) {
					event += "entityPlayer." + jump + "();\r\n\t\t";
				}
				if (Event.eventsList.get(i).getEventType() == Event.SETGAMEMODE) {
					String type = null;
					// The prefix of args[0] picks the game-type constant.
					if (args[0].toString().startsWith("Survival")) {
						type = SURVIVAL;
					}
					if (args[0].toString().startsWith("Creative")) {
						type = CREATIVE;
					}
					if (args[0].toString().startsWith("Adventure")) {
						type = ADVENTURE;
					}
					
					event += "entityPlayer." + setGameType + "(" + EnumGameType + "." + type + ");\r\n\t\t";
				}
			}
		}
		return event;
	}
}
