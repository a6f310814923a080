package w9;

/** Stand-in name for a navigation drawer item (MaterialDrawer's IDrawerItem): c() gives its identifier. */
public interface a_2 {
    long c();
}
