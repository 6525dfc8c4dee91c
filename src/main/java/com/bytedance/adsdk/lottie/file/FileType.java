/*
 * File kinds the loader handles, each tied to its extension, which toString returns and
 * getTempName prefixes with ".temp".
 */
package com.bytedance.adsdk.lottie.file;

import com.bytedance.component.sdk.annotation.RestrictTo;

/**
 * 加载的文件类型
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum FileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileType(String extension) {
        this.extension = extension;
    }

    /**
     * 获取临时的文件名称
     *
     * @return 临时文件的名称
     */
    public String getTempName() {
        // For JSON this gives ".temp.json", and for ZIP ".temp.zip".
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
