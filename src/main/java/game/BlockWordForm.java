/*
 * Keeps a user-edited, semicolon-separated list of blocked chat words, saved as record 1 of the
 * wvBlockChat record store, plus a fixed list of domain patterns. The static initializer loads the
 * saved text, or a built-in default, and splits both lists into the public arrays that other code
 * reads. Each instance carries one action code, and run2 uses it to show a two-entry menu, flip
 * GameState2.blockChatEnabled, open the edit form or dispatch to SceneHost. Saving in the form
 * writes the text back, re-splits it and returns to the main menu screen.
 */
package game;

import g.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import lib.Form;

public final class BlockWordForm implements CommandListener, Action
{
   /**
    * Must run before any instance is built, because the constructor pre-fills its field from
    * blockedWords; the static block at the bottom calls it when the class loads.
    */
   public static void cinitclone()
   {
      blockedWords = loadBlockedWords("dkm;fuck;loz");
      blockedWordList = split(blockedWords, ";");

      // Each suffix appears with a '.' prefix and with a '*' prefix; split keeps entries exactly
      // as written, duplicates included.
      String domainPattern = ".com;.vn;.us;.tk;.wap;.ru;.com;.biz;.cn;.in;.net;.org;.info;.pro;.mobi;.wen;.kmx;.xtgem"
                             + ";.hexat;.h2m;*com;*vn;*us;*tk;*wap;*ru;*com;*biz;*cn;*in;*net;*org;*info;*pro;*mobi;*wen;*kmx"
                             + ";*xtgem;*hexat;*h2m;hạck";
      domainPatterns = split(domainPattern, ";");
   }

   public BlockWordForm(int action)
   {
      this.action = action;

      form = new Form("Chặn tin nhắn");
      // Pre-filled with the current word text; 5000 caps its length, and constraint 0 is
      // TextField.ANY, so any characters are accepted.
      wordField = new TextField("Các từ cần chặn:", blockedWords, 5000, 0);
      form.append(wordField);
      form.append("• Hướng dẫn: Mỗi từ muốn chặn cách nhau bởi dấu chấm phẩy(;). Có thể viết tên người muốn chặn vào, hệ thống sẽ chặn tất cả tin mà người đó gửi.");

      // In MIDP, type 4 is Command.OK and type 7 is Command.EXIT; commandAction tells the two
      // apart by identity.
      saveCommand = new Command("Lưu", 4, 1);
      form.addCommand(saveCommand);
      cancelCommand = new Command("Hủy", 7, 1);
      form.addCommand(cancelCommand);
      form.setCommandListener(this);
   }
   
   /**
    * Runs the behaviour chosen by the action code given to the constructor; EXIT and unknown codes
    * do nothing.
    */
   public void run2(){
	   switch(action){
	   case ACTION_MENU:
		   show();
		   break;
	   case EXIT:
		   break;
	   case ACTION_BLOCK_FREE:
		   // Only the shared flag changes; the label built by show reads it again the next time
		   // the menu is opened.
		   GameState2.blockChatEnabled = !GameState2.blockChatEnabled;
		   break;
	   case ACTION_BLOCK_FORM:
		   showForm();
		   break;
	   case ACTION_DOMAIN_LIST:
		   SceneHost.getInstance().dispatch(3, 0, 0);
	   default:
		   break;
	   }
   }
   
   private void showForm()
   {
      Display.getDisplay(GameMidlet.midlet).setCurrent(form);
   }
   
   private void show()
   {
      Vector v = new Vector();
      // Each entry wraps a fresh BlockWordForm whose action code decides what run2 does when that
      // entry is chosen; the on/off label reflects the state at build time.
      v.addElement(new MenuItem("Chặn: " + (!GameState2.blockChatEnabled ? "tắt" : "bật"), new BlockWordForm(ACTION_BLOCK_FREE)));
      v.addElement(new MenuItem("Từ cấm chat", new BlockWordForm(ACTION_BLOCK_FORM)));

      MenuManager.getInstance().show(v, 2);
   }

   public void commandAction(Command command, Displayable screen)
   {
      if(command == saveCommand)
      {
         blockedWords = wordField.getString();
         try
         {

            RecordStore rs = lib.RecordStore.gpenRecordStore("wvBlockChat", true);
            int numRecords = rs.getNumRecords();
            if(numRecords <= 0)
            {
               // Make sure record 1 exists before overwriting it
               byte[] dummy = new byte[0];
               // getNumRecords is never negative, so this adds a single empty record only when the
               // store is empty; in MIDP the first record added gets id 1, which setRecord below
               // writes to.
               for(int i = 0; i < 1 - numRecords; i++)
               {
                  rs.addRecord(dummy, 0, 0);
               }
            }

            // UTF-8 matches the decoding in loadBlockedWords, so non-ASCII words survive being
            // saved and loaded.
            byte[] data = blockedWords.getBytes("UTF-8");
            rs.setRecord(1, data, 0, data.length);
         }
         catch(Exception e)
         {
         }

         // Re-split even if storing threw, so the edited words take effect for the rest of the
         // session either way.
         blockedWordList = split(blockedWords, ";");
         Display.getDisplay(GameMidlet.midlet).setCurrent(g.main.MainMenu.menuScreen);
      }

      if(command == cancelCommand) {
         Display.getDisplay(GameMidlet.midlet).setCurrent(g.main.MainMenu.menuScreen);
      }
   }

   /**
    * Keeps empty pieces: a trailing sep is added when missing, so "a;;b" becomes "a;;b;" and
    * yields "a", "", "b", and an empty text yields one empty string. text must not be null.
    */
   public static String[] split(String text, String sep)
   {
      Vector v;

      v = new Vector();

      if(!text.endsWith(sep))
         text = new StringBuffer(String.valueOf(text)).append(sep).toString();

      int pos = 0;
      int npos = text.indexOf(sep);
      while(npos != -1) {
      v.addElement(text.substring(pos, npos));
         pos = npos + sep.length();
         npos = text.indexOf(sep, pos);
      }

      String a[] = new String[v.size()];
      v.copyInto(a);
      return a;
   }

   /**
    * Returns record 1 of the wvBlockChat store decoded as UTF-8, or df when reading throws for any
    * reason, such as the record not existing yet.
    */
   public static String loadBlockedWords(String df)
   {
      try
      {
         RecordStore rs = lib.RecordStore.gpenRecordStore("wvBlockChat", true);
         byte[] data = rs.getRecord(1);
         return new String(data, "UTF-8");
      }
      catch(Exception e)
      {
         return df;
      }
   }

   /**
    * After this, cinitclone must run again before the lists are used or a form is built.
    */
   public static void clears()
   {
      blockedWords = null;
      blockedWordList = null;
      domainPatterns = null;
   }

   private TextField wordField;
   private Command saveCommand;
   private Command cancelCommand;
   private Form form;
   private int action;

   private static String blockedWords;
   public static String blockedWordList[];
   public static String domainPatterns[];

   public static final int EXIT = -1;
   public static final int ACTION_MENU = 0;
   public static final int ACTION_BLOCK_FREE = 1;
   public static final int ACTION_BLOCK_FORM = 2;
   public static final int ACTION_DOMAIN_LIST = 3;

   static
   {
      Static.regClass(3);
      cinitclone();
   }
}
