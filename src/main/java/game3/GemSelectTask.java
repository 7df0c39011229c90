/*
 * Holds two unrelated parts: an action that sends a buy request for an item at the avatar's tile
 * and sets the avatar's status text, and static helpers for byte arrays. sortBytes orders an array
 * in place. classifyPattern reads the values by rank, where rank is value / 4. Its pair and run
 * checks compare neighbours in ascending order, so they expect sorted input such as sortBytes
 * produces.
 */
package game3;

public final class GemSelectTask implements Action {

   private AvatarState avatar;
   private ItemRef item;
   private String text;

   GemSelectTask(AvatarState avatar, ItemRef item, String text) {
      this.avatar = avatar;
      this.item = item;
      this.text = text;
   }

   public final void show() {
      // Tile coordinates are scaled by 24 into pixels; for example, tile (3, 5) is sent as (72,
      // 120).
      PacketEvent event = new PacketEvent(1, AvatarState.getTileX(this.avatar) * 24,
              AvatarState.getTileY(this.avatar) * 24, 1, this.item.id);
      PacketSender.getInstance().sendBuyHouseItem(event);
      AvatarState.setStatusText(this.avatar, this.text);
   }

   public GemSelectTask() {}

   /**
    * Exchange sort in place, ascending by signed byte value; arrays of length 0 or 1 are left
    * unchanged. For {9, 2, 5} the first outer pass gives {2, 9, 5} and the second gives {2, 5, 9}.
    */
   public static void sortBytes(byte[] bytes) {
      for(int outer = 0; outer < bytes.length - 1; ++outer) {
         for(int inner = outer + 1; inner < bytes.length; ++inner) {
            if(bytes[outer] > bytes[inner]) {
               byte swap = bytes[outer];
               bytes[outer] = bytes[inner];
               bytes[inner] = swap;
            }
         }
      }

   }

   // Returns a pattern code for the values grouped by value / 4, or -1 if no pattern matches.
   public static byte classifyPattern(byte[] bytes) {
      // A single value is code 0. An empty array falls through every length check and ends at -1.
      if(bytes.length == 1) {
         return 0;
      } else {
         byte[] pair = bytes;
         byte probe;
         // Two values of the same rank give code 2; for example, 8 and 11 are both rank 2.
         if(bytes.length == 2 && pair[0] / 4 == pair[1] / 4) {
            probe = 1;
         } else {
            probe = 0;
         }

         if(probe != 0) {
            return 2;
         } else {
            byte[] triple = bytes;
            // Three values of one rank give code 3.
            if(bytes.length == 3 && triple[0] / 4 == triple[1] / 4 && triple[1] / 4 == triple[2] / 4) {
               probe = 1;
            } else {
               probe = 0;
            }

            if(probe != 0) {
               return 3;
            } else {
               byte[] sixValues = bytes;
               boolean matched;
               // Six values must form three pairs of equal rank, with ranks rising by one from
               // pair to pair. Odd indexes check within a pair, and even indexes check the step
               // from the previous pair. For example, ranks 3,3,4,4,5,5 give code 4.
               if(bytes.length == 6) {
                  probe = 1;

                  while(true) {
                     if(probe >= sixValues.length) {
                        matched = true;
                        break;
                     }

                     if((probe % 2 != 1 || sixValues[probe - 1] / 4 == sixValues[probe] / 4) && (probe % 2 != 0 || sixValues[probe - 1] / 4 == sixValues[probe] / 4 - 1)) {
                        ++probe;
                        continue;
                     }

                     matched = false;
                     break;
                  }
               } else {
                  matched = false;
               }

               if(matched) {
                  return 4;
               } else {
                  byte[] eightValues = bytes;
                  int position;
                  // Eight values use the same pair check, so four consecutive pairs give code 5.
                  if(bytes.length == 8) {
                     position = 1;

                     while(true) {
                        if(position >= eightValues.length) {
                           matched = true;
                           break;
                        }

                        if((position % 2 != 1 || eightValues[position - 1] / 4 == eightValues[position] / 4) && (position % 2 != 0 || eightValues[position - 1] / 4 == eightValues[position] / 4 - 1)) {
                           ++position;
                           continue;
                        }

                        matched = false;
                        break;
                     }
                  } else {
                     matched = false;
                  }

                  if(matched) {
                     return 5;
                  } else {
                     byte[] fourValues = bytes;
                     // Four values of one rank give code 6.
                     if(bytes.length == 4 && fourValues[0] / 4 == fourValues[1] / 4 && fourValues[1] / 4 == fourValues[2] / 4 && fourValues[2] / 4 == fourValues[3] / 4) {
                        position = 1;
                     } else {
                        position = 0;
                     }

                     if(position != 0) {
                        return 6;
                     } else {
                        byte[] runValues = bytes;
                        // Three or more values whose ranks each rise by exactly one give code 1,
                        // unless the last rank is 12. For example, ranks 4,5,6 match, while
                        // 10,11,12 return -1.
                        if(bytes.length >= 3) {
                           position = 1;

                           while(true) {
                              if(position >= runValues.length) {
                                 if(runValues[runValues.length - 1] / 4 == 12) {
                                    matched = false;
                                 } else {
                                    matched = true;
                                 }
                                 break;
                              }

                              if(runValues[position - 1] / 4 != runValues[position] / 4 - 1) {
                                 matched = false;
                                 break;
                              }

                              ++position;
                           }
                        } else {
                           matched = false;
                        }

                        return (byte)(matched?1:-1);
                     }
                  }
               }
            }
         }
      }
   }
}
