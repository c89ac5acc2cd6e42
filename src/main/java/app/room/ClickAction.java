/*
 * A row whose type name matches no constant fails to load as a whole, as the params test shows
 * with an unknown name.
 */
package app.room;

/**
 * Keys of the params_table rows. The order is fixed by ParamDaoImpl.typeToString, which writes
 * each constant by its ordinal.
 */
public enum ClickAction {
    INSTALL_REF,
    LINK_LOAD,
    USER_STATUS,
    FIRST_START,
    GIST_DATA,
    APP_HOST,
    PUBLIC_RSA,
    REAL_AD_ID,
    VISITOR_ID
}
