/*
 * Holds one custom permission name as a string constant.
 */
package com.zenbevio.www;

public final class Manifest {

    public static final class permission {

        public static final String KW_SDK_BROADCAST = "com.cx.mnjjdzz.vivo.permission.KW_SDK_BROADCAST";
    }
}
