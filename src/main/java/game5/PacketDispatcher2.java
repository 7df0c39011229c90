package game5;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class PacketDispatcher2 extends RecordWriter implements Listener {

   public static PacketDispatcher2 instance;

   static {
      Static.regClass(79);
      cinitclone();
   }

   public static void register() {
      ErrorReporter.getInstance().listener = instance;
   }

   public final void onEvent(Packet packet) {
      try {
         switch (packet.id) {
            case -75:
               int d = packet.in.readInt();
               GameEngine.dialogs.show(DialogType.STATUS, new StatusMessage(d), 0);
               return;
            case -73:
               // avatar tile map
               short id = packet.in.readShort();
               byte[] dataa = new byte[packet.in.readInt()];
               packet.in.read(dataa);
               AvatarManager avatars = AvatarManager.getInstance();
               AvatarManager.avatarId = id;
               avatars.tileMap.tiles = GameUtils.imageFromBytes(dataa);
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               DataOutputStream out = new DataOutputStream(stream);

               try {
                  out.writeShort(avatars.tileMap.version);
                  out.writeShort(id);
                  out.write(dataa);
                  GameUtils.saveRecord("avatarTileMap", stream.toByteArray());
                  out.close();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               if (ActionDispatcher.pendingAction != -1) {
                  NetworkSender.getInstance().sendItemAction(ActionDispatcher.pendingAction);
                  ActionDispatcher.pendingAction = -1;
                  return;
               }

               GameEngine.refreshView();
               return;
            case -67:
               byte slot = packet.in.readByte();
               byte userId = -1;
               short slotId = 0;
               Vector vect = null;
               if (slot != 0) {
                  vect = new Vector();
                  short count = packet.in.readShort();

                  for (int i = 0; i < count; i++) {
                     CharacterInfo characterInfo = new CharacterInfo();
                     characterInfo.playerId = packet.in.readInt();
                     characterInfo.level = packet.in.readByte();
                     vect.addElement(characterInfo);
                  }
               } else {
                  slotId = packet.in.readShort();
                  userId = packet.in.readByte();
               }

               AvatarManager.getInstance().setCharacterList(slot, userId, slotId, vect);
               return;
            case -66:
               HouseItem item = new HouseItem();
               item.itemId = packet.in.readShort();
               item.x = packet.in.readByte();
               item.y = packet.in.readByte();
               AvatarManager.getInstance().addHouseItem(item);
               return;
            case -65:
               byte houseMode = packet.in.readByte();
               int houseOwner = packet.in.readInt();
               short useCount;
               short[] useIds = new short[useCount = packet.in.readShort()];

               for (int i = 0; i < useCount; i++) {
                  useIds[i] = packet.in.readByte();
               }

               byte houseSlot = packet.in.readByte();
               Vector houseItems = new Vector();
               short itemCount = packet.in.readShort();

               for (int p = 0; p < itemCount; p++) {
                  HouseItem housItem = new HouseItem();
                  housItem.itemId = packet.in.readShort();
                  housItem.x = 24 * packet.in.readByte();
                  housItem.y = 24 * packet.in.readByte();
                  housItem.slot = packet.in.readByte();
                  houseItems.addElement(housItem);
               }

               Vector lists = ErrorReporter.readLists(packet);
               PacketDispatcher.install();
               AvatarManager.getInstance().initHouse(houseMode, houseOwner, useIds, houseSlot, houseItems, lists);
               return;
            case -46:
               // text message
               short readStyle = packet.in.readShort();
               String readText = packet.in.readUTF();
               AvatarManager avatarManager = AvatarManager.getInstance();
               String textMessage = readText;
               short style = readStyle;
               AvatarManager self = avatarManager;
               GameEngine.refreshView();
               if (style == 0) {

                  Vector menu = new Vector();
                  menu.addElement(new MenuItem(DialogType.OK_LABEL, 50));
                  menu.addElement(new MenuItem(DialogType.CANCEL_LABEL, 51));
                  GameEngine.showMenu(textMessage, menu);
                  return;
               }

               GameEngine.showText(textMessage);
               if (style == 2) {
                  GameContext.lastTrigger = self.triggerWords;
               }

               self.triggerWords = null;
               PacketDispatcher.install();
               GameMidlet.player.mapX = self.profile.x;
               GameMidlet.player.mapY = self.profile.y;
               self.align = ActionDispatcher.getInstance().mode;
               Camera.getInstance().setPose(70 + self.iconId);
               return;
            case -43:
               short entryCount = packet.in.readShort();
               ItemEntry2[] entries = new ItemEntry2[entryCount];

               for (int i = 0; i < entryCount; i++) {
                  entries[i] = new ItemEntry2();
                  entries[i].label = packet.in.readUTF();
                  entries[i].count = packet.in.readInt();
                  entries[i].index = packet.in.readInt();
               }

               AvatarManager manager = AvatarManager.getInstance();
               ItemEntry2[] newEntries = entries;
               AvatarManager target = manager;
               manager.entries = newEntries;
               target.rebuild();
               GameEngine.refreshView();
               return;
            case 51:
               ActionDispatcher.getInstance();
               ActionDispatcher.accept(PacketDispatcher.readEntry(packet));
               return;
            case 76:
               ErrorReporter.handleReport(packet);
               return;
            case 77:
               ErrorReporter.handleAck(packet);
               return;
            default:
               // the map's packets go on to the usual dispatcher while the house's one is in charge
               PacketDispatcher.instance.onEvent(packet);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /** Packet handlers take no text messages. */
   public void onText(String message) {
   }

   public static void cinitclone() {
      instance = new PacketDispatcher2();
   }

   public static void clears() {
      instance = null;
   }

}
