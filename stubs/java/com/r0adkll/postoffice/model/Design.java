// Working replacement of the PostOffice dialog library: a dialog's design and its platform theme.
package com.r0adkll.postoffice.model;

public enum Design {
    HOLO_LIGHT(android.R.style.Theme_Holo_Light_Dialog),
    HOLO_DARK(android.R.style.Theme_Holo_Dialog),
    MATERIAL_LIGHT(android.R.style.Theme_Material_Light_Dialog),
    MATERIAL_DARK(android.R.style.Theme_Material_Dialog),
    CUSTOM(android.R.style.Theme_DeviceDefault_Light_Dialog);

    final int theme;

    Design(int theme) {
        this.theme = theme;
    }

    public boolean isLight() {
        return this != HOLO_DARK && this != MATERIAL_DARK;
    }

    public boolean isMaterial() {
        return this == MATERIAL_LIGHT || this == MATERIAL_DARK;
    }
}
