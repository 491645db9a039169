package oracle.stellent.ridc.i18n;

/**
 * English RIDC resource bundle; uses the base RIDC resources unchanged.
 */
public class RIDCResources_en extends RIDCResources {

}
