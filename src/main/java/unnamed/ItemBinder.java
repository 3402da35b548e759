/*
 * Binds an item by mapping its index through IndexMapper and applying the converted insets to the
 * inherited builder.
 */
package unnamed;

public final class ItemBinder extends ItemBinderBase {
    public ItemBinder(BinderParams binderParams) {
        super(binderParams);
    }

    public ItemBinder() {
    }

    @Override
    public void bindItem(int i, EdgeInsets edgeInsets) {
        ItemUpdater.apply(this.builder, IndexMapper.map(i), edgeInsets.toInsets());
    }
}
