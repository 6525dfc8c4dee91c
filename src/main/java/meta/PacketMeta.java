package meta;

/**
 * Meta block of a protocol packet; the packet carries no meta bytes, only a non-null holder.
 */
public final class PacketMeta {
}
