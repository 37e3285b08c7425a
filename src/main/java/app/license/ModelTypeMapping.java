package app.license;

import com.talderix.dravivio.models.FieldDataType;

// Maps enum ordinals to switch case indices.
public abstract class ModelTypeMapping {
    /**
     * Indexed by FieldDataType ordinal and holding values 1 to 6 as listed. Constants not listed stay
     * 0, so a switch over this array sends them to its default.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$FieldType;

    static {
        int[] is = new int[FieldDataType.values().length];
        // NoSuchFieldError is swallowed so that a constant absent at run time leaves its slot 0
        // instead of failing class initialisation.
        try {
            is[FieldDataType.Date.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldDataType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldDataType.DriverID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldDataType.Number.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldDataType.List.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldDataType.Email.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$FieldType = is;
    }
}
