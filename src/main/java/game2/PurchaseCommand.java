/*
 * Captures a shop purchase request and sends it when run. The amount is picked from a byte array
 * by index.
 */
package game2;

public final class PurchaseCommand implements Action
{
    private ShopScreen owner;
    private final int itemId;
    private final byte flag;
    private final byte[] values;
    private final int index;
    
    PurchaseCommand(final ShopScreen owner, final int itemId, final byte flag, final byte[] values, final int index) {
        super();
        this.owner = owner;
        this.itemId = itemId;
        this.flag = flag;
        this.values = values;
        this.index = index;
    }
    
    @Override
    public final void run3() {
        // values[index] is read at run time rather than at construction, so changes to the shared
        // array before running are picked up. An index out of range throws here.
        ActionSender.getInstance().sendPurchase(this.itemId, this.flag, this.owner.shop.shopId, this.values[this.index]);
    }
}
