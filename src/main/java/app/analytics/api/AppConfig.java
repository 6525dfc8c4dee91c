/*
 * Holds nine public final fields (name, value, path, category, tags and URI-style host, scheme,
 * query and fragment), copied once from a mutable Builder whose public fields callers set
 * directly.
 */
package app.analytics.api;

public final class AppConfig {

    public final String name;
    public final String value;
    public final String path;
    public final String category;
    public final String[] tags;
    public final String host;
    public final String scheme;
    public final String query;
    public final String fragment;

    /**
     * Any Builder field left unset arrives here as null.
     */
    public AppConfig(Builder builder) {
        this.name = builder.name;
        this.path = builder.path;
        this.category = builder.category;
        // Only the array reference is copied, so later writes into the builder's tags array show
        // through this object.
        this.tags = builder.tags;
        this.host = builder.host;
        this.scheme = builder.scheme;
        this.query = builder.query;
        this.fragment = builder.fragment;
        this.value = builder.value;
    }

    public static final class Builder {
        public String name;
        public String path;
        public String category;
        public String host;
        public String scheme;
        public String query;
        public String fragment;
        public String[] tags;
        public String value;
    }
}
