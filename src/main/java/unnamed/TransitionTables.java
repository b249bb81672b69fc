/*
 * Builds a static table of connectors between two color spaces, keyed by packing the source and
 * destination ids into one int with six bits per id.
 */
package unnamed;

public abstract class TransitionTables {
    public static final IntKeyTable transitionTable;

    static {
        ColorSpaceInfo e1 = ColorSpaceCatalog.BASE;
        int id1 = e1.id;
        IdentityConnector with = new IdentityConnector(e1, e1, 1);

        int baseId = e1.id;
        ColorSpaceInfo xyz = ColorSpaceCatalog.ALTERNATE;
        // The key is the destination id shifted left by 6, ORed with the source id; for example,
        // ids 0 and 1 give 64 for base to alternate. Ids above 63 would overlap the other field.
        int key2 = xyz.id << 6 | baseId;
        SpaceConnector to = new SpaceConnector(e1, xyz, 0);

        int key3 = baseId << 6 | xyz.id;
        SpaceConnector to1 = new SpaceConnector(xyz, e1, 0);

        IntKeyTable empty = EmptyTables.EMPTY;
        IntKeyTable map = new IntKeyTable();
        map.put(id1 | id1 << 6, with);
        map.put(key2, to);
        map.put(key3, to1);
        transitionTable = map;
    }
}
