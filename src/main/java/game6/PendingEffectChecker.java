/*
 * Run as an action, it starts a background thread that resets every configured pet of type 50, 51,
 * 55 or 56 whose state is positive. Depending on the frame record's state, it also reports the pet
 * through NetworkSender and removes the matching map effect.
 */
package game6;

public final class PendingEffectChecker implements Runnable, Action
{
    PendingEffectChecker() {
    }
    
    public final void run6() {
        new Thread(this).start();
    }
    
    /**
     * Removes at most the first sprite of kind 8 whose tileType equals n, then stops, so indices
     * never shift under the loop.
     */
    public static void removeEffect(final int n) {
        for (int i = 0; i < MapScene.sprites.size(); ++i) {
            final MapSprite mapSprite;
            if ((mapSprite = (MapSprite)MapScene.sprites.elementAt(i)).kind == 8 && mapSprite.tileType == n) {
                MapScene.sprites.removeElement(mapSprite);
                break;
            }
        }
    }
    
    public final void run() {
        for (int i = 0; i < ConfigStore.pets.size(); ++i) {
            final Pet pet;
            final FrameRecord frame = SpriteRegistry.getFrameRecord((pet = (Pet)ConfigStore.pets.elementAt(i)).type);
            if (pet.state > 0 && (pet.type == 50 || pet.type == 51 || pet.type == 55 || pet.type == 56)) {
                pet.state = 0;
                // Frame state 1 maps to effect -50 and state 2 to effect -51. Any other state only
                // resets the pet.
                if (frame.state == 1) {
                    NetworkSender.getInstance().sendPetUpdate(ConfigStore.ownerId, pet.id);
                    removeEffect(-50);
                }
                if (frame.state == 2) {
                    NetworkSender.getInstance().sendPetUpdate(ConfigStore.ownerId, pet.id);
                    removeEffect(-51);
                }
            }
        }
    }
}
