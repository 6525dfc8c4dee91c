/*
 * Carries a NativeKV instance across processes as a Parcelable: its mmap id, two ashmem file
 * descriptors and an optional key. writeToParcel writes these in a fixed order, and CREATOR reads
 * them back in that same order and takes ownership of the received descriptors.
 */
package app.parcel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.nativekv.NativeKV;

import java.io.IOException;

public final class NativeKvHandle implements Parcelable {


    public final String mmapId;
    public int ashmemFd = -1;
    public int ashmemMetaFd = -1;
    public String cryptKey = null;


    /**
     * Takes a snapshot of the given instance's identity and shared-memory descriptors; the
     * descriptors are read as raw ints and are not duplicated here.
     */
    public NativeKvHandle(NativeKV nkv) {
        mmapId = nkv.mmapID();
        ashmemFd = nkv.ashmemFD();
        ashmemMetaFd = nkv.ashmemMetaFD();
        cryptKey = nkv.cryptKey();
    }



    @Override
    public int describeContents() {
        return PARCELABLE_WRITE_RETURN_VALUE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // ParcelFileDescriptor.fromFd duplicates each raw descriptor and may throw
            // IOException, which is caught below.
            dest.writeString(mmapId);
            // the write-return flag makes the duplicated descriptors close once written
            ParcelFileDescriptor.fromFd(ashmemFd).writeToParcel(dest, flags | PARCELABLE_WRITE_RETURN_VALUE);
            ParcelFileDescriptor.fromFd(ashmemMetaFd).writeToParcel(dest, flags | PARCELABLE_WRITE_RETURN_VALUE);
            // The key is written last, and a missing key is written as a null string, so the
            // reader always consumes exactly one string here.
            if (cryptKey != null) {
                dest.writeString(cryptKey);
            } else {
                dest.writeString(null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public NativeKvHandle(String mmapId, int ashmemFd, int ashmemMetaFd, String cryptKey) {

        this.mmapId = mmapId;
        this.ashmemFd = ashmemFd;
        this.ashmemMetaFd = ashmemMetaFd;
        this.cryptKey = cryptKey;
    }

    public static final Creator<NativeKvHandle> CREATOR = new Creator<NativeKvHandle>() {
        @Override
        public NativeKvHandle createFromParcel(Parcel source) {
            String mmapId = source.readString();
            ParcelFileDescriptor ashmemFd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            ParcelFileDescriptor ashmemMetaFd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            // The key is read before the null check so that every field is consumed in write
            // order; a missing descriptor then yields a null handle.
            String cryptKey = source.readString();
            if (ashmemFd == null || ashmemMetaFd == null) {
                return null;
            }
            // detachFd takes the raw descriptors out of their wrappers so they stay open after the
            // wrappers are discarded, and this handle then owns them.
            return new NativeKvHandle(mmapId, ashmemFd.detachFd(), ashmemMetaFd.detachFd(), cryptKey);
        }

        @Override
        public NativeKvHandle[] newArray(int size) {
            return new NativeKvHandle[size];
        }
    };
}
