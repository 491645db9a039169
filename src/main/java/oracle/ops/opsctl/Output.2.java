package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the per-command usage text as arrays of MsgObj, grouped by operation (list, enable,
 * disable, start, and their SI variants). All arrays are instance fields filled by field
 * initializers. They are therefore built anew each time an Output is constructed, in declaration
 * order, and never when the class is merely loaded.
 */
class Output implements Constants
{

   /**
    * Shared by every Output instance. The array initializers below read this field at construction
    * time, so it must already hold the intended bundle before the first new Output(). Whatever
    * getMsg receives at that moment is what each entry is built from.
    */
   private static MessageBundle msgBndl_Prko;

   /**
    * Same timing rule as msgBndl_Prko: the value must be in place before construction, because the
    * arrays read it only then. Entries drawn from this bundle are interleaved with Prko and Prkz
    * keys rather than grouped at the end.
    */
   private static MessageBundle msgBndl_Prkf;

   /**
    * Same timing rule as the other two bundles. Keys for this bundle are plain four-digit strings
    * such as "1041", not the "__NNN" form used with Prko and Prkf. A key copied across bundles
    * would therefore look up a different form.
    */
   private static MessageBundle msgBndl_Prkz;

   /** Usage messages shown for each command. */
   private MsgObj[] syntax4List =
   {
      getMsg( msgBndl_Prko, "__005" ),
      getMsg( msgBndl_Prko, "__025" ),
      getMsg( msgBndl_Prko, "__048" ),
      getMsg( msgBndl_Prko, "__012" ),
      getMsg( msgBndl_Prko, "__016" ),
      getMsg( msgBndl_Prko, "__021" ),
      getMsg( msgBndl_Prko, "__006" ),
      getMsg( msgBndl_Prko, "__009" ),
      getMsg( msgBndl_Prko, "__053" ),
      getMsg( msgBndl_Prko, "__030" ),
      getMsg( msgBndl_Prko, "__044" ),
      getMsg( msgBndl_Prko, "__036" ),
      getMsg( msgBndl_Prko, "__040" ),
      getMsg( msgBndl_Prko, "__221" ),
      getMsg( msgBndl_Prko, "__663" ),
      getMsg( msgBndl_Prko, "__662" ),
      getMsg( msgBndl_Prko, "__664" ),
      getMsg( msgBndl_Prko, "__706" ),
      getMsg( msgBndl_Prko, "__704" ),
      getMsg( msgBndl_Prko, "__660" ),
      getMsg( msgBndl_Prko, "__026" ),
      getMsg( msgBndl_Prko, "__013" ),
      getMsg( msgBndl_Prko, "__017" ),
      getMsg( msgBndl_Prko, "__022" ),
      getMsg( msgBndl_Prko, "__007" ),
      getMsg( msgBndl_Prko, "__010" ),
      getMsg( msgBndl_Prko, "__035" ),
      getMsg( msgBndl_Prko, "__031" ),
      getMsg( msgBndl_Prkf, "__118" ),
      getMsg( msgBndl_Prko, "__027" ),
      getMsg( msgBndl_Prko, "__057" ),
      getMsg( msgBndl_Prko, "__050" ),
      getMsg( msgBndl_Prko, "__008" ),
      getMsg( msgBndl_Prko, "__011" ),
      getMsg( msgBndl_Prko, "__023" ),
      getMsg( msgBndl_Prko, "__222" ),
      getMsg( msgBndl_Prko, "__054" ),
      getMsg( msgBndl_Prko, "__055" ),
      getMsg( msgBndl_Prko, "__068" ),
      getMsg( msgBndl_Prko, "__069" ),
      getMsg( msgBndl_Prko, "__020" ),
      getMsg( msgBndl_Prko, "__032" ),
      getMsg( msgBndl_Prko, "__014" ),
      getMsg( msgBndl_Prko, "__018" ),
      getMsg( msgBndl_Prkf, "__061" ),
      getMsg( msgBndl_Prko, "__051" ),
      getMsg( msgBndl_Prkf, "__062" ),
      getMsg( msgBndl_Prko, "__015" ),
      getMsg( msgBndl_Prko, "__019" ),
      getMsg( msgBndl_Prko, "__024" ),
      getMsg( msgBndl_Prko, "__148" ),
      getMsg( msgBndl_Prko, "__149" ),
      getMsg( msgBndl_Prko, "__033" ),
      getMsg( msgBndl_Prko, "__047" ),
      getMsg( msgBndl_Prko, "__039" ),
      getMsg( msgBndl_Prko, "__043" ),
      getMsg( msgBndl_Prkf, "__063" ),
      getMsg( msgBndl_Prko, "__163" ),
      getMsg( msgBndl_Prko, "__169" ),
      getMsg( msgBndl_Prko, "__168" ),
      getMsg( msgBndl_Prko, "__164" ),
      getMsg( msgBndl_Prko, "__170" ),
      getMsg( msgBndl_Prko, "__165" ),
      getMsg( msgBndl_Prko, "__166" ),
      getMsg( msgBndl_Prko, "__096" ),
      getMsg( msgBndl_Prko, "__167" ),
      getMsg( msgBndl_Prko, "__171" ),
      getMsg( msgBndl_Prko, "__172" ),
      getMsg( msgBndl_Prko, "__226" ),
      getMsg( msgBndl_Prko, "__699" ),
      getMsg( msgBndl_Prko, "__702" ),
      getMsg( msgBndl_Prko, "__701" ),
      getMsg( msgBndl_Prko, "__700" ),
      getMsg( msgBndl_Prko, "__227" ),
      getMsg( msgBndl_Prko, "__058" ),
      getMsg( msgBndl_Prko, "__062" ),
      getMsg( msgBndl_Prko, "__063" ),
      getMsg( msgBndl_Prko, "__060" ),
      getMsg( msgBndl_Prko, "__064" ),
      getMsg( msgBndl_Prko, "__065" ),
      getMsg( msgBndl_Prko, "__066" ),
      getMsg( msgBndl_Prko, "__067" ),
      getMsg( msgBndl_Prko, "__059" ),
      getMsg( msgBndl_Prkf, "__055" ),
      getMsg( msgBndl_Prko, "__159" ),
      getMsg( msgBndl_Prko, "__160" ),
      getMsg( msgBndl_Prko, "__161" ),
      getMsg( msgBndl_Prko, "__223" ),
      getMsg( msgBndl_Prko, "__210" ),
      getMsg( msgBndl_Prko, "__214" ),
      getMsg( msgBndl_Prko, "__212" ),
      getMsg( msgBndl_Prko, "__216" ),
      getMsg( msgBndl_Prko, "__218" ),
      getMsg( msgBndl_Prko, "__220" ),
      getMsg( msgBndl_Prko, "__224" ),
      getMsg( msgBndl_Prko, "__074" ),
      getMsg( msgBndl_Prko, "__070" ),
      getMsg( msgBndl_Prko, "__071" ),
      getMsg( msgBndl_Prko, "__072" ),
      getMsg( msgBndl_Prko, "__108" ),
      getMsg( msgBndl_Prko, "__106" ),
      getMsg( msgBndl_Prko, "__107" ),
      getMsg( msgBndl_Prko, "__073" ),
      getMsg( msgBndl_Prko, "__075" ),
      getMsg( msgBndl_Prko, "__109" ),
      getMsg( msgBndl_Prko, "__110" ),
      getMsg( msgBndl_Prko, "__111" ),
      getMsg( msgBndl_Prko, "__228" ),
      getMsg( msgBndl_Prko, "__076" ),
      getMsg( msgBndl_Prko, "__077" ),
      getMsg( msgBndl_Prko, "__078" ),
      getMsg( msgBndl_Prko, "__079" ),
      getMsg( msgBndl_Prko, "__080" ),
      getMsg( msgBndl_Prko, "__081" ),
      getMsg( msgBndl_Prko, "__082" ),
      getMsg( msgBndl_Prko, "__083" ),
      getMsg( msgBndl_Prko, "__084" ),
      getMsg( msgBndl_Prko, "__085" ),
      getMsg( msgBndl_Prko, "__229" ),
      getMsg( msgBndl_Prko, "__086" ),
      getMsg( msgBndl_Prko, "__087" ),
      getMsg( msgBndl_Prko, "__088" ),
      getMsg( msgBndl_Prko, "__089" ),
      getMsg( msgBndl_Prko, "__090" ),
      getMsg( msgBndl_Prko, "__091" ),
      getMsg( msgBndl_Prko, "__092" ),
      getMsg( msgBndl_Prko, "__093" ),
      getMsg( msgBndl_Prko, "__094" ),
      getMsg( msgBndl_Prko, "__659" ),
      getMsg( msgBndl_Prko, "__095" ),
      getMsg( msgBndl_Prko, "__230" ),
      getMsg( msgBndl_Prko, "__099" ),
      getMsg( msgBndl_Prko, "__100" ),
      getMsg( msgBndl_Prko, "__101" ),
      getMsg( msgBndl_Prko, "__103" ),
      getMsg( msgBndl_Prko, "__102" ),
      getMsg( msgBndl_Prko, "__104" ),
      getMsg( msgBndl_Prko, "__105" ),
      getMsg( msgBndl_Prko, "__177" ),
      getMsg( msgBndl_Prko, "__173" ),
      getMsg( msgBndl_Prko, "__174" ),
      getMsg( msgBndl_Prko, "__175" ),
      getMsg( msgBndl_Prko, "__182" ),
      getMsg( msgBndl_Prko, "__176" ),
      getMsg( msgBndl_Prko, "__179" ),
      getMsg( msgBndl_Prko, "__180" ),
      getMsg( msgBndl_Prko, "__181" ),
      getMsg( msgBndl_Prko, "__178" ),
      getMsg( msgBndl_Prko, "__231" ),
      getMsg( msgBndl_Prko, "__733" ),
      getMsg( msgBndl_Prko, "__735" ),
      getMsg( msgBndl_Prko, "__738" ),
      getMsg( msgBndl_Prko, "__739" ),
      getMsg( msgBndl_Prko, "__734" ),
      getMsg( msgBndl_Prko, "__740" ),
      getMsg( msgBndl_Prko, "__736" ),
      getMsg( msgBndl_Prko, "__737" ),
      getMsg( msgBndl_Prko, "__742" ),
      getMsg( msgBndl_Prko, "__741" ),
      getMsg( msgBndl_Prkf, "__067" ),
      getMsg( msgBndl_Prkz, "1041" ),
      getMsg( msgBndl_Prkz, "1044" ),
      getMsg( msgBndl_Prkz, "1045" ),
      getMsg( msgBndl_Prkz, "1040" ),
      getMsg( msgBndl_Prkz, "1046" ),
      getMsg( msgBndl_Prkz, "1042" ),
      getMsg( msgBndl_Prkz, "1043" ),
      getMsg( msgBndl_Prkf, "__068" ),
      getMsg( msgBndl_Prkz, "1047" ),
      getMsg( msgBndl_Prkz, "1049" ),
      getMsg( msgBndl_Prkz, "1050" ),
      getMsg( msgBndl_Prkz, "1053" ),
      getMsg( msgBndl_Prkz, "1054" ),
      getMsg( msgBndl_Prkz, "1055" ),
      getMsg( msgBndl_Prkz, "1051" ),
      getMsg( msgBndl_Prkz, "1052" ),
      getMsg( msgBndl_Prkz, "1057" ),
      getMsg( msgBndl_Prkz, "1056" ),
      getMsg( msgBndl_Prko, "__753" ),
      getMsg( msgBndl_Prko, "__755" ),
      getMsg( msgBndl_Prko, "__758" ),
      getMsg( msgBndl_Prko, "__759" ),
      getMsg( msgBndl_Prko, "__754" ),
      getMsg( msgBndl_Prko, "__760" ),
      getMsg( msgBndl_Prko, "__756" ),
      getMsg( msgBndl_Prko, "__757" ),
      getMsg( msgBndl_Prko, "__762" ),
      getMsg( msgBndl_Prko, "__761" ),
      getMsg( msgBndl_Prko, "__183" ),
      getMsg( msgBndl_Prko, "__184" ),
      getMsg( msgBndl_Prko, "__185" ),
      idAddFSsUsage(),
      getMsg( msgBndl_Prko, "__194" ),
      getMsg( msgBndl_Prko, "__195" ),
      getMsg( msgBndl_Prko, "__197" ),
      getMsg( msgBndl_Prkf, "__106" ),
      getMsg( msgBndl_Prko, "__196" ),
      getMsg( msgBndl_Prko, "__200" ),
      getMsg( msgBndl_Prko, "__201" ),
      getMsg( msgBndl_Prko, "__198" ),
      getMsg( msgBndl_Prko, "__199" ),
      getMsg( msgBndl_Prko, "__225" ),
      getMsg( msgBndl_Prko, "__716" ),
      getMsg( msgBndl_Prko, "__717" ),
      getMsg( msgBndl_Prko, "__719" ),
      getMsg( msgBndl_Prko, "__718" ),
      getMsg( msgBndl_Prko, "__721" ),
      getMsg( msgBndl_Prko, "__722" ),
      getMsg( msgBndl_Prko, "__363" ),
      getMsg( msgBndl_Prko, "__364" ),
      getMsg( msgBndl_Prko, "__369" ),
      getMsg( msgBndl_Prko, "__366" ),
      getMsg( msgBndl_Prko, "__361" ),
      getMsg( msgBndl_Prko, "__362" ),
      getMsg( msgBndl_Prko, "__365" ),
      getMsg( msgBndl_Prkf, "__066" ),
      getMsg( msgBndl_Prkf, "__065" ),
      getMsg( msgBndl_Prko, "__367" ),
      getMsg( msgBndl_Prko, "__790" ),
      getMsg( msgBndl_Prko, "__794" ),
      getMsg( msgBndl_Prko, "__792" ),
      getMsg( msgBndl_Prko, "__679" ),
      getMsg( msgBndl_Prko, "__675" ),
      getMsg( msgBndl_Prko, "__676" ),
      getMsg( msgBndl_Prko, "__677" ),
      getMsg( msgBndl_Prko, "__684" ),
      getMsg( msgBndl_Prko, "__678" ),
      getMsg( msgBndl_Prko, "__681" ),
      getMsg( msgBndl_Prko, "__682" ),
      getMsg( msgBndl_Prko, "__683" ),
      getMsg( msgBndl_Prko, "__680" ),
      getMsg( msgBndl_Prkf, "__000" ),
      getMsg( msgBndl_Prkf, "__002" ),
      getMsg( msgBndl_Prkf, "__003" ),
      getMsg( msgBndl_Prkf, "__004" ),
      getMsg( msgBndl_Prkf, "__122" ),
      getMsg( msgBndl_Prkf, "__005" ),
      getMsg( msgBndl_Prkf, "__006" ),
      getMsg( msgBndl_Prkf, "__007" ),
      getMsg( msgBndl_Prkf, "__001" ),
      getMsg( msgBndl_Prkf, "__011" ),
      getMsg( msgBndl_Prkf, "__009" ),
      getMsg( msgBndl_Prkf, "__008" ),
      getMsg( msgBndl_Prkf, "__010" ),
      getMsg( msgBndl_Prkf, "__052" ),
      getMsg( msgBndl_Prkf, "__012" ),
      getMsg( msgBndl_Prkf, "__014" ),
      getMsg( msgBndl_Prkf, "__015" ),
      getMsg( msgBndl_Prkf, "__016" ),
      getMsg( msgBndl_Prkf, "__017" ),
      getMsg( msgBndl_Prkf, "__019" ),
      getMsg( msgBndl_Prkf, "__020" ),
      getMsg( msgBndl_Prkf, "__013" ),
      getMsg( msgBndl_Prkf, "__024" ),
      getMsg( msgBndl_Prkf, "__022" ),
      getMsg( msgBndl_Prkf, "__021" ),
      getMsg( msgBndl_Prkf, "__023" ),
      getMsg( msgBndl_Prkz, "1095" ),
      getMsg( msgBndl_Prkz, "1098" ),
      getMsg( msgBndl_Prkz, "1099" ),
      getMsg( msgBndl_Prkz, "1100" ),
      getMsg( msgBndl_Prkz, "1101" ),
      getMsg( msgBndl_Prkz, "1102" ),
      getMsg( msgBndl_Prkz, "1103" ),
      getMsg( msgBndl_Prkz, "1096" ),
      getMsg( msgBndl_Prkz, "1097" ),
   };

   /**
    * This array and syntax4Disable both hold 24 entries, mixing keys from all three bundles, and
    * both end with the same two Prko keys, "__003" and "__004". Each entry sits at the same
    * position in both arrays. Keeping that shape when adding an entry to one array keeps the two
    * usage listings aligned.
    */
   private MsgObj[] syntax4Enable =
   {
      getMsg( msgBndl_Prko, "__006" ),
      getMsg( msgBndl_Prko, "__007" ),
      getMsg( msgBndl_Prko, "__008" ),
      getMsg( msgBndl_Prko, "__065" ),
      getMsg( msgBndl_Prko, "__106" ),
      getMsg( msgBndl_Prko, "__148" ),
      getMsg( msgBndl_Prko, "__168" ),
      getMsg( msgBndl_Prko, "__082" ),
      getMsg( msgBndl_Prko, "__092" ),
      getMsg( msgBndl_Prko, "__179" ),
      getMsg( msgBndl_Prko, "__736" ),
      getMsg( msgBndl_Prko, "__756" ),
      getMsg( msgBndl_Prko, "__200" ),
      getMsg( msgBndl_Prko, "__721" ),
      getMsg( msgBndl_Prko, "__216" ),
      getMsg( msgBndl_Prko, "__361" ),
      getMsg( msgBndl_Prko, "__681" ),
      getMsg( msgBndl_Prkf, "__006" ),
      getMsg( msgBndl_Prkf, "__019" ),
      getMsg( msgBndl_Prkz, "1051" ),
      getMsg( msgBndl_Prkz, "1042" ),
      getMsg( msgBndl_Prkz, "1102" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };

   /**
    * Holds the SI counterpart of the enable usage, with 8 entries. It ends with the same "__003"
    * and "__004" pair as the non-SI arrays. The SI arrays draw only on the Prko bundle, so they do
    * not depend on msgBndl_Prkf or msgBndl_Prkz being set.
    */
   private MsgObj[] syntax4SIEnable =
   {
      getMsg( msgBndl_Prko, "__129" ),
      getMsg( msgBndl_Prko, "__191" ),
      getMsg( msgBndl_Prko, "__151" ),
      getMsg( msgBndl_Prko, "__120" ),
      getMsg( msgBndl_Prko, "__217" ),
      getMsg( msgBndl_Prko, "__325" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };

   /**
    * Mirrors syntax4Enable entry for entry, with 24 entries each. The trailing "__003" and "__004"
    * pair is identical in both arrays. Only the preceding 22 keys differ.
    */
   private MsgObj[] syntax4Disable =
   {
      getMsg( msgBndl_Prko, "__009" ),
      getMsg( msgBndl_Prko, "__010" ),
      getMsg( msgBndl_Prko, "__011" ),
      getMsg( msgBndl_Prko, "__066" ),
      getMsg( msgBndl_Prko, "__107" ),
      getMsg( msgBndl_Prko, "__149" ),
      getMsg( msgBndl_Prko, "__169" ),
      getMsg( msgBndl_Prko, "__083" ),
      getMsg( msgBndl_Prko, "__093" ),
      getMsg( msgBndl_Prko, "__180" ),
      getMsg( msgBndl_Prko, "__737" ),
      getMsg( msgBndl_Prko, "__757" ),
      getMsg( msgBndl_Prko, "__201" ),
      getMsg( msgBndl_Prko, "__722" ),
      getMsg( msgBndl_Prko, "__218" ),
      getMsg( msgBndl_Prko, "__362" ),
      getMsg( msgBndl_Prko, "__682" ),
      getMsg( msgBndl_Prkf, "__007" ),
      getMsg( msgBndl_Prkf, "__020" ),
      getMsg( msgBndl_Prkz, "1052" ),
      getMsg( msgBndl_Prkz, "1043" ),
      getMsg( msgBndl_Prkz, "1103" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };

   /**
    * Holds the SI counterpart of the disable usage. It has 8 entries, matching syntax4SIEnable,
    * and like it draws only on the Prko bundle and ends with "__003" and "__004".
    */
   private MsgObj[] syntax4SIDisable =
   {
      getMsg( msgBndl_Prko, "__130" ),
      getMsg( msgBndl_Prko, "__190" ),
      getMsg( msgBndl_Prko, "__152" ),
      getMsg( msgBndl_Prko, "__121" ),
      getMsg( msgBndl_Prko, "__219" ),
      getMsg( msgBndl_Prko, "__327" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };


   /**
    * Holds 25 entries, one more than the enable and disable arrays, with keys from all three
    * bundles. It ends with the same "__003" and "__004" pair. Order matters only as far as
    * whatever prints the array walks it front to back.
    */
   private MsgObj[] syntax4Start =
   {
      getMsg( msgBndl_Prko, "__012" ),
      getMsg( msgBndl_Prko, "__013" ),
      getMsg( msgBndl_Prko, "__014" ),
      getMsg( msgBndl_Prko, "__015" ),
      getMsg( msgBndl_Prko, "__165" ),
      getMsg( msgBndl_Prko, "__062" ),
      getMsg( msgBndl_Prko, "__071" ),
      getMsg( msgBndl_Prko, "__078" ),
      getMsg( msgBndl_Prko, "__088" ),
      getMsg( msgBndl_Prko, "__174" ),
      getMsg( msgBndl_Prko, "__738" ),
      getMsg( msgBndl_Prko, "__758" ),
      getMsg( msgBndl_Prkz, "1044" ),
      getMsg( msgBndl_Prkz, "1053" ),
      getMsg( msgBndl_Prko, "__183" ),
      getMsg( msgBndl_Prko, "__195" ),
      getMsg( msgBndl_Prko, "__717" ),
      getMsg( msgBndl_Prko, "__210" ),
      getMsg( msgBndl_Prko, "__363" ),
      getMsg( msgBndl_Prko, "__676" ),
      getMsg( msgBndl_Prkf, "__003" ),
      getMsg( msgBndl_Prkf, "__015" ),
      getMsg( msgBndl_Prkz, "1099" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };

   /**
    * Holds 9 entries, one more than the other SI arrays. The extra key, "__420", sits just before
    * the shared "__003" and "__004" pair. Like the other SI arrays, it reads only the Prko bundle.
    */
   private MsgObj[] syntax4SIStart =
   {
      getMsg( msgBndl_Prko, "__131" ),
      getMsg( msgBndl_Prko, "__188" ),
      getMsg( msgBndl_Prko, "__153" ),
      getMsg( msgBndl_Prko, "__114" ),
      getMsg( msgBndl_Prko, "__211" ),
      getMsg( msgBndl_Prko, "__329" ),
      getMsg( msgBndl_Prko, "__420" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };



}
