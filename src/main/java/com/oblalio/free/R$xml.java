/*
 * Holds the IDs of three XML resources, which can be read through Resources.getXml.
 */
package com.oblalio.free;

public final class R$xml {
    public final static int file_paths = 2132017156;
    public final static int network_security_config = 2132017159;
    public final static int wallpaper = 2132017165;

}
