/*
 * Serves as an ExtractorsFactory that delegates to Mp3Extractor's factory for kind 0 and to
 * TsExtractor's factory for any other kind.
 */
package androidx.media3.extractor.mp3;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.TsExtractor;

public final class ExtractorFactory implements ExtractorsFactory {
    public final int kind;

    public ExtractorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call returns whatever array the chosen FACTORY builds, with no caching here.
        switch (this.kind) {
            case 0:
                return Mp3Extractor.FACTORY.createExtractors();
            default:
                return TsExtractor.FACTORY.createExtractors();
        }
    }
}
