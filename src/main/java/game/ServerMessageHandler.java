/*
 * Dispatches incoming server packets by type. Each case reads its payload fields and passes them
 * on to ActionHandler, GameScreen, GridPanel or the menu. register installs one shared instance as
 * the router's message listener. An exception raised while reading or handling a packet is caught
 * and printed, which ends the handling of that packet only. readUnit decodes the unit record
 * carried by type 51.
 */
package game;

import game.main.GameMidlet;
import game.main.MainMenu;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ServerMessageHandler extends PacketWriter implements MessageListener {
   public static ServerMessageHandler instance;

   /**
    * The instance is created lazily but reinstalled on every call. After clears, the next call
    * builds a fresh instance.
    */
   public static void register() {
      if (instance == null) {
         instance = new ServerMessageHandler();
      }

      PacketRouter.getRouter().messageListener = instance;
   }

   public final void onEvent(Packet packet) {
      try {
         // Each case must read fields in the exact order the server wrote them, or every later
         // field is misread. Types 54 and 55 are forwarded whole to the router, while 78 and
         // unknown types are ignored.
         switch(packet.type) {
         case -69:
            MainMenu.openScreen(Texts.openMenuText, new OpenMenuAction());
            return;
         case -68: {
            byte actionType = packet.data.readByte();
            int actionValue = packet.data.readInt();
            ActionHandler.getInstance().useAction(actionType, actionValue);
            return;
         }
         case 51:
            ActionHandler.getInstance().setUnit(readUnit(packet));
            return;
         case 53: {
            int itemId = packet.data.readInt();
            ActionHandler.getInstance().selectItem(itemId);
            return;
         }
         case 54:
            PacketRouter.routeFirst(packet);
            return;
         case 55:
            PacketRouter.routeSecond(packet);
            return;
         case 57: {
            int targetId = packet.data.readInt();
            byte mode = packet.data.readByte();
            ActionHandler.getInstance().applyMode(targetId, mode);
            return;
         }
         case 58: {
            int sourceId = packet.data.readInt();
            int targetId = packet.data.readInt();
            short result = packet.data.readShort();
            String message = "";
            // a result of -1 carries an error message instead of a value
            if (result == -1) {
               message = packet.data.readUTF();
            }

            // These two fields are read even on error, so the packet layout differs only by the
            // message.
            int newValue = packet.data.readInt();
            byte valueType = packet.data.readByte();
            ActionHandler handler = ActionHandler.getInstance();
            if (result == -1) {
               MainMenu.showMessage(message);
               return;
            }

            // Only the local player's stats change. Value type 1 goes through setValue, type 2
            // goes into values[2], and other types are ignored.
            if (sourceId == GameMidlet.player.id) {
               if (valueType == 1) {
                  GameMidlet.player.setValue(newValue);
               } else if (valueType == 2) {
                  GameMidlet.player.values[2] = newValue;
               }
            }

            // Kind 0 marks this packet form. Type 59 uses kind 1 and passes its extra short.
            handler.performAction(0, sourceId, targetId, result, 0);
            return;
         }
         case 59: {
            int sourceId = packet.data.readInt();
            int targetId = packet.data.readInt();
            short result = packet.data.readShort();
            String message = "";
            short extra = 0;
            // Unlike type 58, the error message here takes the place of the extra short rather
            // than coming before other fields.
            if (result == -1) {
               message = packet.data.readUTF();
            } else {
               extra = packet.data.readShort();
            }

            ActionHandler handler = ActionHandler.getInstance();
            if (result == -1) {
               MainMenu.showMessage(message);
               return;
            }

            handler.performAction(1, sourceId, targetId, result, extra);
            return;
         }
         case 60: {
            // The count and each value are signed bytes, so they are widened to int with their
            // sign.
            byte count = packet.data.readByte();
            int[] values = new int[count];

            for (int i = 0; i < count; ++i) {
               values[i] = packet.data.readByte();
            }

            ActionHandler handler = ActionHandler.getInstance();
            GridPanel grid = GridPanel.getInstance();
            grid.values = values;
            // The grid is centred on screen. With centerX 120, cellSize 20 and 5 columns, x = 120
            // - 110 / 2 + 4 = 69. The content height uses integer division: 12 values over 5
            // columns give 2 rows, so 40. In screen mode 0 the viewport loses 30 units of height.
            MainMenu.scrollView.setup(MainMenu.centerX - (grid.cellSize * grid.columns + 10) / 2 + 4,
                  MainMenu.centerY - grid.cellSize * grid.rows / 2, grid.cellSize, grid.cellSize,
                  grid.columns * grid.cellSize, grid.values.length / grid.columns * grid.cellSize,
                  grid.cellSize * grid.columns,
                  grid.cellSize * grid.rows - (MainMenu.screenMode == 0 ? 30 : 0), values.length);
            GridPanel.getInstance().open(handler);
            MainMenu.updateLayout();
            return;
         }
         case 78:
            return;
         case 82: {
            int unitId = packet.data.readInt();
            GameScreen screen = GameScreen.getInstance();
            CharacterStats unit;
            // Unit ids missing from the table are ignored.
            if ((unit = CharacterTable.findById(unitId)) != null) {
               PlayerSlot oldSlot;
               // Any slot already found for this unit is dropped before the new one is added.
               if ((oldSlot = GameScreen.findPlayer(unit.id)) != null) {
                  ActionHandler.playerSlots.removeElement(oldSlot);
               }

               PlayerSlot slot = new PlayerSlot();
               // The local player's slot also becomes the screen's player slot. Other units get
               // another fresh PlayerSlot.
               if (unit.id == GameMidlet.player.id) {
                  MainMenu.updateLayout();
                  screen.player = slot;
               } else {
                  slot = new PlayerSlot();
               }

               ActionHandler.playerSlots.addElement(slot);
               // Only kind 2 units are bound. For other kinds, a non-player unit is stored in a
               // hidden slot and the player's slot stays unbound.
               if (unit.kind != 2) {
                  if (unit.id != GameMidlet.player.id) {
                     slot.unit = unit;
                     slot.hidden = true;
                  }
                  return;
               }

               slot.bind(unit);
            }
            return;
         }
         case 84: {
            int unitId = packet.data.readInt();
            short iconId = packet.data.readShort();
            GameScreen screen = GameScreen.getInstance();
            PlayerSlot slot;
            if ((slot = GameScreen.findPlayer(unitId)) != null) {
               // A slot whose unit is neither kind 2 nor kind 13 is removed instead of updated.
               if (((Building)slot.unit).kind != 2 && ((Building)slot.unit).kind != 13) {
                  ActionHandler.playerSlots.removeElement(slot);
                  return;
               }

               // A negative icon id also plays the hit effect 60 units above the unit.
               if (iconId < 0) {
                  MainMenu.playEffect(Texts.hitEffect, slot.unit.x, slot.unit.y - 60, 1, -1);
               }

               BotCommandRouter.routeMode(unitId, iconId);
               slot.iconId = iconId;
               slot.moved = true;
               slot.setMode(0);
               // For the local player, the current button switches to buttonB and command 1 is
               // issued.
               if (slot.unit.id == GameMidlet.player.id) {
                  ((Display2)screen).currentButton = screen.buttonB;
                  MainMenu.updateLayout();
                  screen.handleCommand(1, 0);
               }
            }
            return;
         }
         case 85: {
            int unitId = packet.data.readInt();
            GameScreen screen = GameScreen.getInstance();
            PlayerSlot slot = GameScreen.findPlayer(unitId);
            // The local player's buttons reset even when no slot exists, but command 0 is sent
            // only if one does.
            if (unitId == GameMidlet.player.id) {
               ((Display2)screen).leftButton = screen.buttonA;
               ((Display2)screen).currentButton = screen.buttonC;
               MainMenu.updateLayout();
               if (slot != null) {
                  screen.handleCommand(0, 0);
               }
            }

            if (slot != null) {
               ActorInfo info;
               // A positive icon id crops its region from the sheet, scaled by scaleFactor. For
               // example, at scale 2 a region at x 10 with width 16 is cut at 20 with width 32.
               // The effect plays 50 units above the unit's bottom edge.
               if (slot.iconId > 0 && (info = (IconActorInfo)IconRenderer.getIcon((short)slot.iconId)) != null) {
                  ImageRegion region = IconRenderer.regions[info.iconIndex];
                  Image image = Image.createImage(IconRenderer.getSheet((int)region.sheetId).image,
                        region.x * Display2.scaleFactor, region.y * Display2.scaleFactor,
                        region.w * Display2.scaleFactor, region.h * Display2.scaleFactor, 0);
                  MainMenu.playImageEffect(1, slot.unit.x, slot.unit.y + slot.unit.height - 50, image, -1);
               }

               // The slot is removed after any effect has been started from its position.
               ActionHandler.playerSlots.removeElement(slot);
            }
            return;
         }
         case 86: {
            boolean success = packet.data.readBoolean();
            String message = "";
            // The message is present only on failure. Success resets the player, starts the timer
            // and offsets the camera by a third of the screen width.
            if (!success) {
               message = packet.data.readUTF();
            }

            GameScreen screen = GameScreen.getInstance();
            if (success) {
               screen.player.reset();
               ((Display2)screen).leftButton = screen.buttonA;
               screen.startTimer();
               Camera.setOffset(MainMenu.width / 3);
               MainMenu.updateLayout();
               screen.handleCommand(0, 0);
               return;
            }

            MainMenu.openDialog(message, 0, screen);
            return;
         }
         case 87: {
            int unitId = packet.data.readInt();
            byte spawnType = packet.data.readByte();
            GameScreen.getInstance();
            CharacterStats unit;
            // Spawns happen only for known units of kind 2 or 13.
            if ((unit = CharacterTable.findById(unitId)) != null && (unit.kind == 2 || unit.kind == 13)) {
               PlayerSlot slot = new PlayerSlot();
               ActionHandler.playerSlots.addElement(slot);
               slot.bind(unit);
               slot.prepare();
               // The last item is placed to the right of the unit. At scale 1 this is x + 70 plus
               // a random amount, and at scale 2 it is x + 105 plus a random amount.
               slot.items[slot.itemCount - 1].code = unit.x + 70 + (Display2.scaleFactor - 1) * 35 + GameUtil.randomInt(25);
               slot.items[slot.itemCount - 1].y = unit.y;
               slot.stage = 1;
               slot.index = -1;
               slot.setMode(1);
               // Spawn type 2 only selects the slot, and type 3 also marks it moved with state 2.
               // Other types keep the defaults set above.
               if (spawnType == 2) {
                  slot.selected = true;
                  return;
               }

               if (spawnType == 3) {
                  slot.selected = true;
                  slot.moved = true;
                  slot.state = 2;
               }
            }
            return;
         }
         case 88: {
            int unitId = packet.data.readInt();
            byte firstType = packet.data.readByte();
            byte secondType = packet.data.readByte();
            int amount = packet.data.readInt();
            short itemId = packet.data.readShort();
            GameScreen.getInstance();
            CharacterStats unit;
            // fall back to the cached units when the table has no entry
            if ((unit = CharacterTable.findById(unitId)) == null && UnitCache.units != null) {
               // The loop does not stop at a match, so the last cached unit with this id wins.
               for (int i = 0; i < UnitCache.units.size(); i++) {
                  CharacterStats cached;
                  if ((cached = (CharacterStats)UnitCache.units.elementAt(i)).id == unitId) {
                     unit = cached;
                  }
               }
            }

            // If no unit is found, no details are shown, but the layout is still updated.
            if (unit != null) {
               Vector entries;
               (entries = new Vector()).addElement(new UnitDetailItem(unit, firstType, secondType, amount, itemId));
               GameContext.getInstance().setTabs(new String[]{Texts.detailsTitle}, new Vector[1], entries);
               GameContext.getInstance().show();
            }

            MainMenu.updateLayout();
            return;
         }
         case 91: {
            int regionId = packet.data.readInt();
            short first = packet.data.readShort();
            short second = packet.data.readShort();
            byte count;
            // Each chunk is prefixed by a short length, and the chunk count is a signed byte.
            byte[][] chunks = new byte[count = packet.data.readByte()][];

            for (int i = 0; i < count; i++) {
               chunks[i] = new byte[packet.data.readShort()];
               packet.data.read(chunks[i]);
            }

            GameScreen.getInstance().loadChunks(regionId, first, second, chunks);
            return;
         }
         case 92:
            // The flag is stored whatever its value. The limit follows in the packet only when the
            // flag is true, and a false flag breaks out to the end of the method.
            if (ActionHandler.autoMode = packet.data.readBoolean()) {
               GameMidlet.player.autoLimit = packet.data.readShort();
               return;
            }
            break;
         case 93: {
            int first = packet.data.readInt();
            int second = packet.data.readInt();
            ActionHandler.getInstance().setPosition(first, second);
            return;
         }
         default:
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Reads in this order: id, name, item count, one short per item, x, y, direction, inverted
    * speed, hp and level. Position and start position share the same values.
    */
   public static CharacterStats readUnit(Packet packet) throws IOException {
      CharacterStats unit = new CharacterStats();
      unit.id = packet.data.readInt();
      unit.setName(packet.data.readUTF());
      byte count = packet.data.readByte();

      for(int i = 0; i < count; ++i) {
         PageEntry item = new PageEntry(packet.data.readShort());
         unit.addItem(item);
      }

      unit.x = unit.startX = packet.data.readShort();
      unit.y = unit.startY = packet.data.readShort();
      unit.direction = packet.data.readByte();
      // Speed is stored as 100 minus the sent byte, so a sent 30 becomes 70.
      unit.speed = (byte)(100 - packet.data.readByte());
      unit.hp = packet.data.readShort();
      unit.level = packet.data.readShort();
      return unit;
   }

   public static void cinitclone() {
   }

   /**
    * This clears only the static field. The router keeps the listener that register gave it.
    */
   public static void clears() {
      instance = null;
   }

   static {
      // Runs at class load, before register can create the instance. cinitclone does nothing.
      Static.regClass(38);
      cinitclone();
   }
}
