/*
 * Empty English-locale bundle; lookups for en return the inherited base entries.
 */
package oracle.stellent.ridc.i18n;

public class RIDCPluginResources_en extends RIDCPluginResources {

}
