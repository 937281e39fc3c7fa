package drawer;

/**
 * Maps each drawer item's ordinal to the layout branch its view is created with: 1 to 3 take the
 * row layout, 4 the section spacer, 5 the premium row, and 0 the plain divider.
 */
public final class DrawerItemSwitchMap {
    public static final int[] $SwitchMap$drawer$DrawerItem = new int[DrawerItem.values().length];

    static {
        $SwitchMap$drawer$DrawerItem[DrawerItem.CHANNELS.ordinal()] = 1;
        $SwitchMap$drawer$DrawerItem[DrawerItem.LIKES.ordinal()] = 2;
        $SwitchMap$drawer$DrawerItem[DrawerItem.SETTINGS.ordinal()] = 3;
        $SwitchMap$drawer$DrawerItem[DrawerItem.MY_COLLECTION_DIVIDER.ordinal()] = 4;
        $SwitchMap$drawer$DrawerItem[DrawerItem.PREMIUM.ordinal()] = 5;
    }

    private DrawerItemSwitchMap() {
    }
}
