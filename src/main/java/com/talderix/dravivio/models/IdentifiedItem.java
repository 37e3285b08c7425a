package com.talderix.dravivio.models;

public abstract class IdentifiedItem {

    public abstract String getDescription();

    /**
     * Subclasses choose the enum type returned here. The matching backing value is held as a plain
     * string.
     */
    public abstract Enum<?> getId();

    public abstract String getIdBacking();

    public abstract void setDescription(String description);

    public abstract void setIdBacking(String idBacking);
}
