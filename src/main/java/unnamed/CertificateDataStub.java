/*
 * Binder stub that serves one certificate's bytes, and a hash of them, to remote callers, and
 * compares certificates by content. The constructor checks the byte length and caches
 * Arrays.hashCode of the given array. hashCode and transaction 2 both return that cached value,
 * while transaction 1 and equals call the subclass's getCertificateBytes. Subclasses should
 * therefore return bytes that match the array passed to the constructor.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateDataStub extends StubBase implements IInterface {
    public final int hash;

    public CertificateDataStub(byte[] certificate) {
        super("com.google.android.gms.common.internal.ICertData", 2);
        // Only an array of exactly 25 bytes passes this check.
        Checks.require(certificate.length == 25);
        this.hash = Arrays.hashCode(certificate);
    }

    /**
     * Encodes with the ISO-8859-1 charset, one byte per char. On UnsupportedEncodingException the
     * error goes to ed0.f and null is returned.
     */
    public static byte[] getBytesIso88591(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            ed0.f(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean sameType = other instanceof CertificateDataStub;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (sameType) {
                CertificateDataStub certData = (CertificateDataStub) other;
                // the hash is compared first as a cheap filter before the certificate bytes
                if (certData.hash == this.hash) {
                    // Equal hashes are not enough. The other side's bytes are fetched, passed
                    // through a gl5 wrapper and gl5.i, then compared element by element with this
                    // side's bytes.
                    byte[] otherBytes = certData.getCertificateBytes();
                    byte[] data = (byte[]) gl5.i(new gl5(otherBytes));
                    return Arrays.equals(getCertificateBytes(), data);
                }
            }
            return false;
        } catch (RemoteException e) {
            // A remote failure while fetching the other side's bytes is logged and counts as not
            // equal.
            io.sentry.android.core.s0.g("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel source, Parcel dest) {
        gl5 wrap;
        // Code 1 replies with the bytes wrapped in a gl5 binder, and code 2 replies with the
        // cached hash. Any other code returns false, so the transaction is reported as not
        // handled.
        if (code == 1) {
            byte[] data = getCertificateBytes();
            wrap = new gl5(data);
            dest.writeNoException();
            int codecMarker = pq9.a;
            dest.writeStrongBinder(wrap);
            return true;
        } else if (code == 2) {
            dest.writeNoException();
            dest.writeInt(this.hash);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public abstract byte[] getCertificateBytes();
}
