// Stand-in for the APM crash SDK (com.apm.insight): the crash kinds the tree's crash code names.
package com.apm.insight;

public enum CrashType {
    LAUNCH, JAVA, NATIVE, ANR, DART, ENSURE;

    public String getName() {
        return name().toLowerCase();
    }
}
