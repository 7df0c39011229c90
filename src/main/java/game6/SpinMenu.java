package game6;

import java.util.Vector;

public final class SpinMenu implements Job {

   private final short type;


   public SpinMenu(short type) {
      this.type = type;
   }

   public final void run6() {
      Vector items;
      (items = new Vector()).addElement(new MenuItem("Quay nhập góc", new SpinAction(this.type, 1)));
      items.addElement(new MenuItem("Quay tùy chọn", new SpinAction(this.type, 2)));
      items.addElement(new MenuItem("Quay một góc", new SpinAction(this.type, 3)));
      items.addElement(new MenuItem("Quay ngẫu nhiên", new SpinAction(this.type, 4)));
      items.addElement(new MenuItem("Quay thông thường", new SpinAction(this.type, 10)));
      MenuManager.getInstance().show(items, 2);
   }
}
