/* Kept inside this comment, so that the file compiles to nothing.
package app.webview;

import app.codes.CodeFormat;
import app.codes.CodeWriter;
import app.codes.linear.CodabarEncoder;
import app.codes.linear.EanUpcEncoder;
import app.codes.linear.LinearEncoder;
import app.codes.matrix.CodeMatrix;
import app.codes.twodim.TwoDimensionalEncoder;
import app.core.ModuleConfig;
import app.crypto.EngineFactory;
import app.flags.FlagValueSupplier;
import app.flags.IndexedWriter;
import app.support.ByteStringFactory;
import app.toolbar.ToolbarBinding;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3;
import com.google.android.gms.internal.measurement.x3;
import com.google.android.gms.internal.measurement.z3_2;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;

*/
/**
 * getFlagValue picks its value from type. The other two methods do not read type.
 */
/*
public final class UtilityHelperParts implements EngineFactory, CodeWriter, FlagValueSupplier {
    public final int type;

    public UtilityHelperParts(int i) {
        this.type = i;
    }

    @Override
    public Object getEngine(String str, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, the first installed provider that supports the algorithm is used.
        // An unknown algorithm throws NoSuchAlgorithmException.
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }

    @Override
    public CodeMatrix encode(String str, CodeFormat format, Hashtable hashtable) {
        CodeWriter qrcodewriter;
        // A null format throws NullPointerException at the enum switch.
        switch (format) {
            case EAN_8:
                qrcodewriter = new EanUpcEncoder(1);
                break;
            case UPC_E:
                qrcodewriter = new EanUpcEncoder(2);
                break;
            case EAN_13:
                qrcodewriter = new EanUpcEncoder(0);
                break;
            case UPC_A:
                // UPC_A goes through a ToolbarBinding that delegates to the same encoder that
                // EAN_13 uses.
                ToolbarBinding toolbarBinding = new ToolbarBinding();
                toolbarBinding.delegate = new EanUpcEncoder(0);
                qrcodewriter = toolbarBinding;
                break;
            case QR_CODE:
                qrcodewriter = new ByteStringFactory(7);
                break;
            case CODE_39:
                qrcodewriter = new LinearEncoder(2);
                break;
            case CODE_93:
                qrcodewriter = new LinearEncoder(3);
                break;
            case CODE_128:
                qrcodewriter = new LinearEncoder(1);
                break;
            case ITF:
                qrcodewriter = new LinearEncoder(0);
                break;
            case PDF_417:
                qrcodewriter = new TwoDimensionalEncoder(6);
                break;
            case CODABAR:
                qrcodewriter = new CodabarEncoder();
                break;
            case DATA_MATRIX:
                qrcodewriter = new TwoDimensionalEncoder(1);
                break;
            case AZTEC:
                qrcodewriter = new IndexedWriter(28);
                break;
            default:
                // Formats without a case here are rejected, and the message names the format.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }

        // The chosen writer gets the same format and hints it was called with.
        return qrcodewriter.encode(str, format, hashtable);
    }

    @Override
    public Object getFlagValue() {
        // Long, Boolean and Double cases call getClass() so that a null value fails with
        // NullPointerException. The int cases truncate through longValue, so 4294967297L becomes
        // 1. The String cases 11 and 22 are returned without a null check.
        switch (this.type) {
            case 6:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.a.a();
                    l.getClass();
                    return l;
                }
            case 7:
                {
                    Z2_2.b.get();
                    return (int) ((Long) b3_2.T.a()).longValue();
                }
            case 8:
                {
                    x3.b.get();
                    Boolean b = (Boolean) z3_2.b.a();
                    b.getClass();
                    return b;
                }
            case 9:
                {
                    k3_2.b.get();
                    Boolean b = (Boolean) m3.a.a();
                    b.getClass();
                    return b;
                }
            case 10:
                {
                    Z2_2.b.get();
                    return (int) ((Long) b3_2.n.a()).longValue();
                }
            case 11:
                {
                    Z2_2.b.get();
                    return (String) b3_2.j.a();
                }
            case 12:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.Y.a();
                    l.getClass();
                    return l;
                }
            case 13:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.K.a();
                    l.getClass();
                    return l;
                }
            case 14:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.g.a();
                    l.getClass();
                    return l;
                }
            case 15:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.t.a();
                    l.getClass();
                    return l;
                }
            case 16:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.A.a();
                    l.getClass();
                    return l;
                }
            case 17:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.J.a();
                    l.getClass();
                    return l;
                }
            case 18:
                {
                    Z2_2.b.get();
                    return (int) ((Long) b3_2.V.a()).longValue();
                }
            case 19:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.S.a();
                    l.getClass();
                    return l;
                }
            case 20:
                {
                    k3_2.b.get();
                    Boolean b = (Boolean) m3.c.a();
                    b.getClass();
                    return b;
                }
            case 21:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.y.a();
                    l.getClass();
                    return l;
                }
            case 22:
                {
                    a4_2.b.get();
                    return (String) c4_2.f.a();
                }
            case 23:
                {
                    a4_2.b.get();
                    Long l = (Long) c4_2.b.a();
                    l.getClass();
                    return l;
                }
            case 24:
                {
                    a4_2.b.get();
                    Double d = (Double) c4_2.c.a();
                    d.getClass();
                    return d;
                }
            case 25:
                {
                    Z2_2.b.get();
                    return (int) ((Long) b3_2.o.a()).longValue();
                }
            case 26:
                {
                    Z2_2.b.get();
                    return (int) ((Long) b3_2.q.a()).longValue();
                }
            case 27:
                {
                    Z2_2.b.get();
                    return (int) ((Long) b3_2.c.a()).longValue();
                }
            case 28:
                {
                    Z2_2.b.get();
                    Long l = (Long) b3_2.H.a();
                    l.getClass();
                    return l;
                }
            default:
                {
                    Z2_2.b.get();
                    return (int) ((Long) b3_2.l.a()).longValue();
                }
        }
    }

    public UtilityHelperParts(ModuleConfig config) {
        // This constructor always sets type 2, so getFlagValue takes the default branch.
        this.type = 2;
        String d = ModuleConfig.defaultValue;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }
}
*/
