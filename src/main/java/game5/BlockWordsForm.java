/*
 * Lets the player manage a chat block list. Each instance acts by its mode: it shows a two-entry
 * menu, toggles PetAutoRunner.filterEnabled, opens the edit form, or forwards to Controller.
 * Saving the form stores the semicolon-separated text as UTF-8 in record 1 of the "wvBlockChat"
 * record store, re-splits it into blockedWordList and returns to the main screen. Static
 * initialization loads the saved text, or a built-in default, and splits it, so blockedWordList is
 * filled before any form exists.
 */
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class BlockWordsForm
        implements CommandListener, Action{
    /**
     * Every instance builds its form, even in modes that never show it. The field is pre-filled
     * with the current shared blockedWords and accepts up to 5000 characters.
     */
    public BlockWordsForm(int mode) {
        this.form = new Form("Chặn tin nhắn");
        this.mode = mode;
		this.form.append(this.wordField = new TextField("Các từ cần chặn:",blockedWords,5000,TextField.ANY));
		this.form.append("• Hướng dẫn: "+ "Mỗi từ muốn chặn cách nhau bởi dấu chấm phẩy(;). Có thể viết tên người muốn chặn vào, hệ thống sẽ chặn tất cả tin mà người đó gửi.");
		this.form.addCommand(this.saveCommand = new Command("Lưu",Command.OK,1));
		this.form.addCommand(this.cancelCommand = new Command("Hủy",Command.EXIT,1));
		this.form.setCommandListener(this);
	}

	/**
	 * The menu built in mode 0 holds new instances in modes 1 and 2, so picking an entry runs this
	 * same method again under another mode.
	 */
	public void run5() {
        switch (mode) {
            case 0: {
                Vector vector = new Vector();
                // The label captures filterEnabled when the menu is built, so it shows the state
                // as it was before any toggle made from this menu.
                vector.addElement(new MenuItem(new StringBuffer().append("Chặn: ").append((PetAutoRunner.filterEnabled) ? "bật" : "tắt").toString(), new BlockWordsForm(1)));
                vector.addElement(new MenuItem("Từ cấm chat", new BlockWordsForm(2)));
                MenuManager.getInstance().show(vector, 2);
                break;
            }

            case 1: {
                PetAutoRunner.filterEnabled = !PetAutoRunner.filterEnabled;
                break;
            }
            case 2: {
                Display.getDisplay(GameMidlet.midlet).setCurrent((Displayable)this.form);
                break;
            }
            // Mode -1 and any unlisted mode do nothing.
            case -1: {
                break;
            }
            case 3 :
			{
               Controller.getInstance().perform(3, 0, 0);
               break;
			}
        }
    }
	
	private int mode;
	
	private Form form;
	private TextField wordField;
	
	private Command saveCommand;
	private Command cancelCommand;
	
	public void commandAction(Command c, Displayable d) {
		// The saved text replaces the shared static string, so forms created later open with it.
		if(c == this.saveCommand) {
			blockedWords = this.wordField.getString();
			try {
				RecordStore rs = lib.RecordStore.kpenRecordStore("wvBlockChat",true);
				int nums = rs.getNumRecords();
				// Make sure record 1 exists before overwriting it.
				if(nums <= 0) {
					byte[] arr = new byte[0];
					// Since getNumRecords is never negative, this runs only for an empty store and
					// adds exactly one empty record (1 - 0 = 1), which becomes record 1 for
					// setRecord below.
					for(int i = 0; i < 1 - nums; ++i)
						rs.addRecord(arr,0,0);
				}
				byte[] bytesBlockedWords = blockedWords.getBytes("UTF-8");
				rs.setRecord(1,bytesBlockedWords,0,bytesBlockedWords.length);
			} catch(Exception ex) { 
			}
			// The in-memory list is rebuilt even when writing to the store failed above, so the
			// new words apply for this session either way.
			blockedWordList = split(blockedWords,";");
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
		}
		if(c == this.cancelCommand)
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameEngine.mainScreen);
	}
	
	/**
	 * Appending the delimiter when missing lets the loop capture the last piece. Empty pieces are
	 * kept: "a;;b" becomes "a;;b;", giving "a", "", "b", and "" becomes ";", giving one empty
	 * string.
	 */
	public static String[] split(String str,String w) {
		Vector list = new Vector();
		if(!str.endsWith(w))
			str = str + w;
		int i = 0;
		int j = str.indexOf(w);
		while(j != -1) {
			list.addElement(str.substring(i,j));
			i = j+w.length();
			j = str.indexOf(w,i);
		}
		String[] _arr = new String[list.size()];
		list.copyInto(_arr);
		return _arr;
	}

    /**
     * Any exception while opening the store, reading record 1 or decoding it makes this return the
     * given default instead.
     */
    public static String loadSavedWords(String defaultWords) {
            final String RMS_FILE = "wvBlockChat";
            try {
                byte[] datas = lib.RecordStore.kpenRecordStore(RMS_FILE, true).getRecord(1);
                return new String(datas, "UTF-8");
            } catch (Exception e) {}
        return defaultWords;
    }

	/**
	 * Raw text as typed or loaded, and the source for blockedWordList.
	 */
	private static String blockedWords;

    public static String[] blockedWordList;

    public static String[] defaultWords;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
        // Loads before splitting, so a fresh install gets the three built-in words as its list.
        blockedWordList = split(blockedWords = loadSavedWords("dkm;fuck;loz"), ";");
        defaultWords = new String[]{
			".com",".vn",".us",".tk",".wap",".ru",".com",".biz",".cn",".in",".net",".org",".info",".pro",".mobi",".wen",".kmx",".xtgem",".hexat",".h2m",										// Blocked Domains.
			"*com","*vn","*us","*tk","*wap","*ru","*com","*biz","*cn","*in","*net","*org","*info","*pro","*mobi","*wen","*kmx","*xtgem","*hexat","*h2m",			// Blocked Website names.
			"hạck"                                                                                                                                                  // Blocked word.
	    };
    }

    /**
     * After this, blockedWordList is null until cinitclone runs again.
     */
    public static void clears() {
        blockedWords = null;
        blockedWordList = null;
        defaultWords = null;
    }
}
