package game;

import java.util.Vector;

public final class ItemRecord2 {
   public int count;
   public String label;
   public String author;
   public String info;
   public String detail;
   public String extra;
   public Vector entries;
}
