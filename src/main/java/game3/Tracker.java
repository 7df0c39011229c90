package game3;

import i.main.GameMidlet;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public final class Tracker extends PacketWriter implements MessageListener {
   public static Tracker INSTANCE;

   public static void cinitclone() {
      INSTANCE = new Tracker();
   }

   public static void registerHandler() {
      ErrorReporter.getInstance().listener = INSTANCE;
   }

   public final void onEvent(Packet packet) {
      try {
         switch(packet.command) {
            case -75: {
               int positionId = packet.reader.readInt();
               i.main.GameScreen.notifier.show(AppText.positionLabel, new MapPosition(positionId), 0);
               break;
            }
            case -73: {
               short version = packet.reader.readShort();
               byte[] data = new byte[packet.reader.readInt()];
               packet.reader.read(data);
               AvatarState state = AvatarState.getInstance();
               short mapVersion = version;
               byte[] mapData = data;
               AvatarState target = state;
               AvatarState.tileMapVersion = (short)mapVersion;
               target.tileData.tiles = GameUtils.parseTileMap(mapData);
               ByteArrayOutputStream buffer = new ByteArrayOutputStream();
               DataOutputStream output = new DataOutputStream(buffer);

               try {
                  output.writeShort(target.tileData.id);
                  output.writeShort(mapVersion);
                  output.write(mapData);
                  GameUtils.saveRecord("avatarTileMap", buffer.toByteArray());
                  output.close();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               if(DataStore.pendingRequest != -1) {
                  PacketSender.getInstance().sendRequest(DataStore.pendingRequest);
                  DataStore.pendingRequest = -1;
               } else {
                  i.main.GameScreen.hideLoading();
               }
               break;
            }
            case -67: {
               byte mode = packet.reader.readByte();
               byte slot = -1;
               short itemId = 0;
               Vector items = null;
               if(mode != 0) {
                  items = new Vector();
                  short count = packet.reader.readShort();

                  for(int i = 0; i < count; ++i) {
                     ChatMessage message;
                     (message = new ChatMessage()).id = packet.reader.readInt();
                     message.type = packet.reader.readByte();
                     items.addElement(message);
                  }
               } else {
                  itemId = packet.reader.readShort();
                  slot = packet.reader.readByte();
               }

               AvatarState.getInstance().updateItems(mode, slot, itemId, items);
               break;
            }
            case -66: {
               PacketEvent event;
               (event = new PacketEvent()).id = packet.reader.readShort();
               event.x = packet.reader.readByte();
               event.y = packet.reader.readByte();
               AvatarState.getInstance().addEvent(event);
               break;
            }
            case -65: {
               byte mode = packet.reader.readByte();
               int value = packet.reader.readInt();
               short count;
               short[] values = new short[count = packet.reader.readShort()];

               int i;
               for(i = 0; i < count; ++i) {
                  values[i] = packet.reader.readByte();
               }

               byte flag = packet.reader.readByte();
               Vector events = new Vector();
               short eventCount = packet.reader.readShort();

               for(i = 0; i < eventCount; ++i) {
                  PacketEvent event;
                  (event = new PacketEvent()).id = packet.reader.readShort();
                  event.x = packet.reader.readByte() * 24;
                  event.y = packet.reader.readByte() * 24;
                  event.type = packet.reader.readByte();
                  events.addElement(event);
               }

               Vector extras = ErrorReporter.readList(packet);
               PacketDispatcher.show();
               AvatarState.getInstance().load(mode, value, values, flag, events, extras);
               break;
            }
            case -46: {
               short result = packet.reader.readShort();
               String message = packet.reader.readUTF();
               AvatarState state = AvatarState.getInstance();
               String text = message;
               short code = result;
               AvatarState target = state;
               i.main.GameScreen.hideLoading();
               if(code == 0) {
                  Vector options;
                  (options = new Vector()).addElement(new MenuItem(AppText.confirmLabel, 50));
                  options.addElement(new MenuItem(AppText.cancelLabel, 51));
                  i.main.GameScreen.showMenu(text, options);
               } else {
                  i.main.GameScreen.showNotice(text);
                  if(code == 2) {
                     AALbot.savedSelection = target.selection;
                  }

                  target.selection = null;
                  PacketDispatcher.show();
                  GameMidlet.character.x = target.spawnPoint.x;
                  GameMidlet.character.y = target.spawnPoint.y;
                  ((AvatarViewState)target).info = DataStore.getInstance().currentInfo;
                  Camera.getInstance().setMode(70 + target.modeIndex);
               }
               break;
            }
            case -43: {
               short count;
               NamedValue[] entries = new NamedValue[count = packet.reader.readShort()];

               for(int i = 0; i < count; ++i) {
                  entries[i] = new NamedValue();
                  entries[i].label = packet.reader.readUTF();
                  entries[i].count = packet.reader.readInt();
                  entries[i].level = packet.reader.readInt();
               }

               AvatarState state = AvatarState.getInstance();
               NamedValue[] list = entries;
               AvatarState target = state;
               state.rankings = list;
               target.refreshRankings();
               i.main.GameScreen.hideLoading();
               break;
            }
            case 51:
               DataStore.getInstance();
               DataStore.addUnit(PacketDispatcher.readUnit(packet));
               break;
            case 76:
               ErrorReporter.handleNotice(packet);
               break;
            case 77:
               ErrorReporter.handleUpdate(packet);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void clears() {
      INSTANCE = null;
   }

   static {
      Static.regClass(79);
      cinitclone();
   }
}
