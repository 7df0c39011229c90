package game3;

import i.main.GameMidlet;

import javax.microedition.lcdui.Image;

public final class TileEdgeFinder implements Runnable {
   private Image[] images;
   private static byte[] edgeMarks;
   private FishingScreen context;

   public TileEdgeFinder(FishingScreen context, Image[] images) {
      this.context = context;
      this.images = images;
      edgeMarks = new byte[images.length];
   }

   // Equal, or every RGB channel differs by less than 85.
   private static boolean colorsMatch(int first, int second) {
      if(first == second) {
         return true;
      } else if(Math.abs((first & 16711680) - (second & 16711680)) < 5570560 && Math.abs((first & '\uff00') - (second & '\uff00')) < '\u5500' && Math.abs((first & 255) - (second & 255)) < 85) {
         return true;
      } else {
         return false;
      }
   }

   public final void run() {
      if((AALbot.currentMap == 14 || AALbot.currentMap == 15 || AALbot.currentMap == 16) && GameMidlet.character.ownerName.equals(GameMidlet.character.expectedOwnerName) && GameMidlet.character.ownerKey.equals(GameMidlet.character.expectedOwnerKey)) {
         try {
            for(int index = 0; index < this.images.length; ++index) {
               Image image = this.images[index];
               int width = image.getWidth();
               int height = image.getHeight();
               int[] pixels = new int[width * height];
               image.getRGB(pixels, 0, width, 0, 0, width, height);
               int topLeft = -1;
               int topRight = -1;
               int bottomLeft = -1;
               int bottomRight = -1;
               int topLeftSteps = -1;
               int topRightSteps = -1;
               int bottomLeftSteps = -1;
               int bottomRightSteps = -1;

               int row;
               int column;
               int edge;
               int scanRow;
               int found;
               int scanX;
               int candidate;
               int reference;
               // Follow a diagonal edge from each corner region, counting the steps it moves outward.
               for(row = 0; row < 10 && topLeftSteps <= 3; ++row) {
                  for(column = width / 2; column >= width / 2 - 10; --column) {
                     topLeftSteps = 0;
                     int sinceStep = 0;
                     edge = column;

                     for(scanRow = row + 1; scanRow < height; ++scanRow) {
                        found = -1;

                        for(scanX = 0; scanX < width / 2; ++scanX) {
                           candidate = pixels[scanRow * width + scanX];
                           reference = pixels[row * width + column];
                           if(colorsMatch(candidate, reference) && (pixels[scanRow * width + scanX + 1] & 16777215) != 0) {
                              found = scanX;
                              break;
                           }
                        }

                        if(found == -1 || found > edge + 3 || found < edge - 3) {
                           break;
                        }

                        if(found < edge) {
                           ++topLeftSteps;
                           sinceStep = 0;
                           edge = found;
                        }

                        ++sinceStep;
                        if(sinceStep > 3) {
                           break;
                        }
                     }

                     if(topLeftSteps > 3) {
                        topLeft = column;
                        break;
                     }
                  }
               }

               for(row = 0; row < 10 && topRightSteps <= 3; ++row) {
                  for(column = width / 2; column < width / 2 + 10; ++column) {
                     topRightSteps = 0;
                     int sinceStep = 0;
                     edge = column;

                     for(scanRow = row + 1; scanRow < height; ++scanRow) {
                        found = -1;

                        for(scanX = width - 1; scanX >= width / 2; --scanX) {
                           candidate = pixels[scanRow * width + scanX];
                           reference = pixels[row * width + column];
                           if(colorsMatch(candidate, reference) && (pixels[scanRow * width + scanX - 1] & 16777215) != 0) {
                              found = scanX;
                              break;
                           }
                        }

                        if(found == -1 || found < edge - 3 || found > edge + 3) {
                           break;
                        }

                        if(found > edge) {
                           ++topRightSteps;
                           sinceStep = 0;
                           edge = found;
                        }

                        ++sinceStep;
                        if(sinceStep > 3) {
                           break;
                        }
                     }

                     if(topRightSteps > 3) {
                        topRight = column;
                        break;
                     }
                  }
               }

               for(row = height - 1; row >= height - 10 && bottomLeftSteps <= 3; --row) {
                  for(column = width / 2; column >= width / 2 - 10; --column) {
                     bottomLeftSteps = 0;
                     int sinceStep = 0;
                     edge = column;

                     for(scanRow = row - 1; scanRow >= 0; --scanRow) {
                        found = -1;

                        for(scanX = 0; scanX < width / 2; ++scanX) {
                           candidate = pixels[scanRow * width + scanX];
                           reference = pixels[row * width + column];
                           if(colorsMatch(candidate, reference) && (pixels[scanRow * width + scanX + 1] & 16777215) != 0) {
                              found = scanX;
                              break;
                           }
                        }

                        if(found == -1 || found > edge + 3 || found < edge - 3) {
                           break;
                        }

                        if(found < edge) {
                           ++bottomLeftSteps;
                           sinceStep = 0;
                           edge = found;
                        }

                        ++sinceStep;
                        if(sinceStep > 3) {
                           break;
                        }
                     }

                     if(bottomLeftSteps > 3) {
                        bottomLeft = column;
                        break;
                     }
                  }
               }

               for(row = height - 1; row >= height - 10 && bottomRightSteps <= 3; --row) {
                  for(column = width / 2; column < width / 2 + 10; ++column) {
                     bottomRightSteps = 0;
                     int sinceStep = 0;
                     edge = column;

                     for(scanRow = row - 1; scanRow >= 0; --scanRow) {
                        found = -1;

                        for(scanX = width - 1; scanX >= width / 2; --scanX) {
                           candidate = pixels[scanRow * width + scanX];
                           reference = pixels[row * width + column];
                           if(colorsMatch(candidate, reference) && (pixels[scanRow * width + scanX - 1] & 16777215) != 0) {
                              found = scanX;
                              break;
                           }
                        }

                        if(found == -1 || found < edge - 3 || found > edge + 3) {
                           break;
                        }

                        if(found > edge) {
                           ++bottomRightSteps;
                           sinceStep = 0;
                           edge = found;
                        }

                        ++sinceStep;
                        if(sinceStep > 3) {
                           break;
                        }
                     }

                     if(bottomRightSteps > 3) {
                        bottomRight = column;
                        break;
                     }
                  }
               }

               // When three edges were found, drop the one with the fewest steps.
               if(topLeft > 0 && topRight > 0 && bottomLeft > 0) {
                  if(topLeftSteps < topRightSteps && topLeftSteps < bottomLeftSteps) {
                     topLeft = -1;
                  } else if(topRightSteps < topLeftSteps && topRightSteps < bottomLeftSteps) {
                     topRight = -1;
                  } else {
                     bottomLeft = -1;
                  }
               }

               if(topLeft > 0 && topRight > 0 && bottomRight > 0) {
                  if(topLeftSteps < topRightSteps && topLeftSteps < bottomRightSteps) {
                     topLeft = -1;
                  } else if(topRightSteps < topLeftSteps && topRightSteps < bottomRightSteps) {
                     topRight = -1;
                  } else {
                     bottomRight = -1;
                  }
               }

               if(topLeft > 0 && bottomLeft > 0 && bottomRight > 0) {
                  if(topLeftSteps < bottomLeftSteps && topLeftSteps < bottomRightSteps) {
                     topLeft = -1;
                  } else if(bottomLeftSteps < topLeftSteps && bottomLeftSteps < bottomRightSteps) {
                     bottomLeft = -1;
                  } else {
                     bottomRight = -1;
                  }
               }

               if(topRight > 0 && bottomLeft > 0 && bottomRight > 0) {
                  if(topRightSteps < bottomLeftSteps && topRightSteps < bottomRightSteps) {
                     topRight = -1;
                  } else if(bottomLeftSteps < topRightSteps && bottomLeftSteps < bottomRightSteps) {
                     bottomLeft = -1;
                  } else {
                     bottomRight = -1;
                  }
               }

               byte mark = 0;
               if(topLeft > 0 && topRight > 0) {
                  mark = 2;
               } else if(bottomLeft > 0 && bottomRight > 0) {
                  mark = 4;
               } else if(topLeft > 0 && bottomLeft > 0) {
                  mark = 1;
               } else if(topRight > 0 && bottomRight > 0) {
                  mark = 3;
               }

               if(mark == 0) {
                  break;
               }

               edgeMarks[index] = mark;
            }

            if(this.context.sequenceId > 0) {
               ServiceSender.getInstance().sendTileMarks(edgeMarks);
               this.context.player.setState(0);
               this.context.player.ready = true;
               NetSender.send(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString("54477455576B4E5257465977596E6C4352324659546D3968567A56755355644F646C70485657645A626D746E566B684D614856785A48564A54564E524E474A3163466C35516B6C6B5747746E54464E4354564657516C4E55655456585647633950513D3D")))));
            }

            this.images = null;
            System.gc();
            i.main.GameScreen.closeDialogs();
         } catch (Exception e) {
            ;
         }
      }
   }

   public static void cinitclone() {
   }

   public static void clears() {
      edgeMarks = null;
   }

   static {
      Static.regClass(22);
      cinitclone();
   }
}
