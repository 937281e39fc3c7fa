/*
 * One search tab: a SearchFilter and whether it is selected, with value equality over both.
 */
package app.search;

public final class TabItem {
    public final SearchFilter tabType;
    public final boolean selected;

    public TabItem(SearchFilter tabType, boolean z) {
        this.tabType = tabType;
        this.selected = z;
    }

    public int hashCode() {
        // tabType must be non-null here; selected adds 1231 or 1237.
        return (this.tabType.hashCode() * 31) + (this.selected ? 1231 : 1237);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem other = (TabItem) obj;
        // tabType is compared with == (identity), unlike the areEqual checks used in the other
        // state types, and then the selected flag is compared.
        if (this.tabType != other.tabType) {
            return false;
        }
        return this.selected == other.selected;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TabItem(tabType=");
        sb.append(this.tabType);
        sb.append(", selected=");
        return com.mbridge.msdk.d.c_2.n(sb, this.selected, ")");
    }
}
