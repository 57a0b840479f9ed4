// A plain stand-in for ML Kit's model manager, not the SDK.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String name;
    protected RemoteModel(String name) { this.name = name; }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && name.equals(((RemoteModel) o).name); }
    @Override public int hashCode() { return name.hashCode(); }
    @Override public String toString() { return name; }
}
