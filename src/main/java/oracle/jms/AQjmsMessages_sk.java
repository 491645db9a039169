/*
 * Supplies the Slovak text for the numbered JMS and AQ messages as a ListResourceBundle, whose
 * class-name suffix "_sk" is what the standard ResourceBundle lookup matches for the Slovak
 * locale. Each row pairs a numeric string key with its message text. Some texts carry {0} or {1}
 * placeholders, which fits java.text.MessageFormat filling them with arguments after the text is
 * fetched. getContents hands the single static table to ListResourceBundle, which reads it into
 * its own key map and answers getString and getObject from that map. Keys 211 through 219 have no
 * row here. A lookup of a key absent from this table goes to the parent bundle chain; if no bundle
 * has the key, getString throws MissingResourceException.
 */
package oracle.jms;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending a locale suffix to a base name. For a
 * locale such as sk_SK, the more specific name is tried first and this class is used when that
 * name is not found. The class holds no per-instance state, so every instance answers from the
 * same static table.
 */
public class AQjmsMessages_sk extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this to build its lookup map and then serves later requests from that
   * map. Editing the array after the map has been built therefore does not change the messages
   * this bundle returns.
   */
  public Object[][] getContents()
  {
    // ListResourceBundle requires every row to be exactly a String key followed by a non-null
    // value. A null key or null value makes loading the bundle throw NullPointerException. A
    // non-String key fails when the key is cast to String.
    return contents;
  }

  static final Object[][] contents =
  {
    {"101",  "Neplatný režim doručenia {0}"},
    {"102",  "Vlastnosť nie je podporovaná {0}"},
    {"103",  "Metóda by mala byť implementovaná podtriedami"},
    {"104",  "Treba špecifikovať Payload správy"},
    {"105",  "Treba špecifikovať agenta"},
    {"106",  "Nemožno mať viac ako jednu otvorenú reláciu pri JMSConnection"},
    {"107",  "Operácia nepovolená na {0}"},
    {"108",  "Správy typu {0} nie sú povolené pri miestach určenia obsahujúcich payload typu {1}"},
    {"109",  "Trieda sa nenašla: {0}"},
    {"110",  "Vlastnosť {0} nie je zapisovateľná"},
    {"111",  "Treba špecifikovať spojenie"},
    {"112",  "Spojenie je neplatné"},
    {"113",  "Spojenie je v zastavenom stave"},
    {"114",  "Spojenie je zatvorené"},
    {"115",  "Spotrebiteľ je zatvorený"},
    {"116",  "Meno účastníka musí byť zadané"},
    {"117",  "Konverzia zlyhala - neplatný typ vlastnosti"},
    {"118",  "Neplatná hodnota"},
    {"119",  "Neplatná hodnota vlastnosti"},
    {"120",  "Vyradenie z frontu zlyhalo"},
    {"121",  "Treba špecifikovať DestinationProperty"},
    {"122",  "Interná chyba {0}"},
    {"123",  "Minimálny interval v sekundách: {0}"},
    {"124",  "Neplatný režim vyraďovania z frontu"},
    {"125",  "Špecifikovaný neplatný front"},
    {"126",  "Špecifikovaná neplatná téma"},
    {"127",  "Neplatné miesto určenia"},
    {"128",  "Neplatný režim navigácie"},
    {"129",  "Neplatný typ Payload"},
    {"130",  "Front JMS nemôže byť aktivovaný pre viacero spotrebiteľov"},
    {"131",  "Relácia je zatvorená"},
    {"132",  "Maximálny počet vlastností (100) bol prekročený, hlásenie má {0} vlastností"},
    {"133",  "Treba uviesť správu"},
    {"134",  "Treba uviesť meno"},
    {"135",  "Ovládač {0} nie je podporovaný"},
    {"136",  "Payload factory možno špecifikovať iba pre miesta určenia s ADT payload"},
    {"137",  "Payload factory musí byť uvedené pre miesta určenia s ADT payload"},
    {"138",  "Producent je zatvorený"},
    {"139",  "Treba zadať názov vlastnosti"},
    {"140",  "Neplatná systémová vlastnosť"},
    {"141",  "Tabuľka frontov je neplatná"},
    {"142",  "Téma JMS musí byť vytvorená v tabuľkách frontov aktivovaných pre viacero spotrebiteľov"},
    {"143",  "Treba uviesť front"},
    {"144",  "Front JMS nemožno vytvoriť v tabuľkách frontov aktivovaných pre viacero spotrebiteľov"},
    {"145",  "Neplatný zoznam príjemcov"},
    {"146",  "Registrácia zlyhala"},
    {"147",  "Neplatný typ miesta určenia ReplyTo alebo použitie vyhradeného názvu agenta \"JMSReplyTo\" "
            +"alebo chyba serializácie s AqjmsDestination"},
    {"148",  "Veľkosť názvu vlastnosti prekročená"},
    {"149",  "Treba špecifikovať účastníka"},
    {"150",  "Vlastnosť nie je podporovaná"},
    {"151",  "Témy nemôžu byť typu EXCEPTION"},
    {"152",  "Neplatný prístupový režim"},
    {"153",  "Neplatný typ systémovej vlastnosti"},
    {"154",  "Neplatná hodnota pre odchýlku sekvencie"},
    {"155",  "Výnimka AQ {0}"},
    {"156",  "Neplatná trieda {0}"},
    {"157",  "IO výnimka {0}"},
    {"158",  "SQL výnimka {0}"},
    {"159",  "Neplatný selektor {0}"},
    {"160",  "EOF výnimka {0}"},
    {"161",  "Výnimka MessageFormat: {0}"},
    {"162",  "Správa nie je čitateľná"},
    {"163",  "Správa nie je prístupná na zapisovanie"},
    {"164",  "Taký prvok neexistuje"},
    {"165",  "Maximálna veľkosť hodnoty vlastnosti prekročená"},
    {"166",  "Treba špecifikovať tému"},
    {"167",  "Treba špecifikovať payload factory alebo Sql_data_class"},
    {"168",  "Nemožno špecifikovať payload factory aj sql_data_class"},
    {"169",  "Sql_data_class nemôže byť null"},
    {"170",  "Neplatné relatívne messageID"},
    {"171",  "Správa nie je definovaná tak, aby obsahovala {0}"},
    {"172",  "Viac ako jedna tabuľka vyhovuje dopytu {0}"},
    {"173",  "Tabuľka frontov {0} sa nenašla"},
    {"174",  "Trieda musí byť uvedená pre fronty s objektovými payload\n  Použite dequeue(deq_option, payload_fact) alebo dequeue(deq_option, sql_data_cl)"},
    {"175",  "Treba uviesť DequeueOption"},
    {"176",  "Treba uviesť EnqueueOption "},
    {"177",  "Neplatný typ payload: Použite dequeue(deq_option) pre prvotné payload fronty"},
    {"178",  "Neplatný názov frontu - {0}"},
    {"179",  "Neplatný názov tabuľky frontov - {0}"},
    {"180",  "Neplatný typ frontu"},
    {"181",  "Neplatná hodnota pre wait_time"},
    {"182",  "Dopytu vyhovuje viac ako jeden front"},
    {"183",  "Nie je zaregistrovaný žiadny AQ ovládač"},
    {"184",  "Objekt frontu je neplatný"},
    {"185",  "Treba uviesť QueueProperty"},
    {"186",  "Treba uviesť QueueTableProperty"},
    {"187",  "Treba uviesť tabuľku frontov"},
    {"188",  "Objekt QueueTable je neplatný"},
    {"189",  "Bajtové pole je primalé"},
    {"190",  "Front {0} sa nenašiel"},
    {"191",  "sql_data_cl musí byť trieda, ktorá implementuje rozhranie SQLData"},
    {"192",  "Neplatná hodnota viditeľnosti"},
    {"193",  "Fronty JMS nemôžu obsahovať payload typu RAW"},
    {"194",  "Objekt relácie je neplatný"},
    {"195",  "Neplatný typ objektu: objekt musí implementovať rozhranie CustomDatum/ORAData alebo SQLData"},
    {"196",  "Nemožno mať viac ako jeden otvorený QueueBrowser pre to isté miesto určenia pri relácii JMS"},
    {"197",  "Pre vzdialeného účastníka treba uviesť adresu agenta"},
    {"198",  "Neplatná operácia: Privilegovaný prijímač správ nastavený pre reláciu"},
    {"199",  "Registrácia pre asynchrónny príjem správ zlyhala"},
    {"200",  "Treba uviesť miesto určenia"},
    {"201", "Všetci príjemcovia v recipient_list musia byť špecifikovaní"},
    {"202", "Deregistrácia pre asynchrónny príjem správ zlyhala"},
    {"203",  "Treba uviesť Payload Factory "},
    {"204", "Vo vrstve AQ JNI sa objavila chyba"},
    {"205", " Výnimka pomenovávania "},
    {"206", "XA výnimka XAError-{0}: OracleError-{1} "},
    {"207", "Výnimka JMS {0}"},
    {"208", "Výnimka XML SQL "},
    {"209", "Výnimka XML SAX "},
    {"210", "Výnimka syntaktickej analýzy XML "},
    {"220", "Pripojenie už nie je k dispozícii"},
    {"221", "Voľné pripojenie na fyzickú databázu už nie je v spoločnej oblasti pripojení k dispozícii "},
    {"222", "Neplatný typ Payload factory"},
    {"223", "Payload factory musí byť null pre miesta určenia so Sys.AnyData payload - použite namiesto toho typemap"},
    {"224", "Mapa typu je neplatná - musí byť osadená SQLType/OraDataFactory mapovaniami, aby sa dostávali správy z miest určenia Sys.AnyData"},
    {"225", "Neplatný ovládač JDBC - na túto operáciu sa musí použiť ovládač OCI"},
    {"226", "Správa len s hlavičkou nemá telo"},
    {"227", "Neprípustný pokus o potvrdenie netransakčnej relácie JMS"},
    {"228", "Neprípustný pokus o rollback netransakčnej relácie JMS"},
    {"229", "{0} musí byť zadané"},
    {"230", "Neprípustná operácia s trvalou subskripciou s aktívnou službou TopicSubscriber"},
    {"231", "Spotrebitelia pripojení k dočasnému miestu určenia musia patriť do rovnakého pripojenia/relácie, v rámci ktorej bolo dočasné miesto určenia vytvorené"},
    {"232", "Pre pripojenie JMS bol zadaný neplatný používateľ/heslo"},
    {"233", "Požadované informácie o účastníkovi nie sú k dispozícii"},
    {"234", "Táto operácia nie je v aktuálnej doméne spracovania správ povolená"},
    {"235", "Nemožno prepojiť meno trvalého účastníka s témou v rámci metódy zrušenia subskripcie."},
    {"236", "Služba OJMS zistila neplatné popisovače OCI."},
    {"237", "Nemožno spustiť vlákno pre prijímač správ."},
    {"238", "Neprípustný pokus o regeneráciu transakčnej relácie JMS"},
    {"239", "Neplatný pokus o volanie metódy {0} v relácii XASession."},
    {"240", "Neplatný pokus o volanie metódy setClientID po vykonaní iných akcií."},
    {"241", "Neplatný pokus o odstránenie dočasného miesta určenia v prípade, že ho spotrebitelia používajú."},
    {"242", "Neprípustný pokus o zaradenie do frontu pre správu s okamžitou viditeľnosťou a s trojfázovým procesom zaradenia."},
    {"243", "Téma {0} sa nenašla"},
    {"244", "{0} je neplatná operácia s rozdeleným frontom."},
    {"245", "Podpora funkcie JMS Streaming je k dispozícii len pre rozdelené fronty."},
    {"246", "Podpora funkcie JMS Streaming nie je k dispozícii pre ovládač {0}."},
    {"247", "Doručovanie správ v režime NON_PERSISTENT nie je vo funkcii JMS Streaming podporované."},
    {"248", "Neprípustný pokus o používanie rozhrania JMS Streaming API, keď je vysielanie toku dát deaktivované."},
    {"249", "Je potrebné zadať hodnotu InputStream, ktorá predstavuje dáta správy."},
    {"250", "Je potrebné zadať hodnotu OutputStream na zapisovanie dát správy."},
    {"251", "Neprípustný pokus o nastavenie dát správy pomocou metód zápisu aj rozhrania Streaming API."},
    {"252", "Neprípustný pokus o čítanie dát pomocou {0}, keď vyradenie z frontu používa vysielanie toku dát."},
    {"253", "Operácia {0} nie je povolená so správou, ktorá má JMSMessageID s hodnotou null."},
    {"254", "Vyradenie z frontu nepoužíva vysielanie toku dát, na čítanie dát správy použite štandardné rozhranie JMS API."},
    {"255", "Podpora funkcie JMS Streaming je k dispozícii v relácii s režimom potvrdenia Session.CLIENT_ACKNOWLEDGE a Session.SESSION_TRANSACTED"},
    {"256", "Časový limit metódy stop() pre pripojenie javax.jms.Connection uplynul."}
  };

}
