/*
 * Supplies Czech texts for numbered JMS error and status messages as a Java resource bundle. A
 * static two-column table maps each numeric code string to a message template. getContents hands
 * that table to the ListResourceBundle machinery, which turns it into a key lookup the first time
 * any key is requested. Callers normally reach these texts through ResourceBundle lookups for the
 * Czech locale rather than through the table itself. Templates may contain positional placeholders
 * such as {0} and {1}, which nothing in this class fills in, so whoever reads a text must
 * substitute the arguments afterwards.
 */
package oracle.jms;

import java.util.ListResourceBundle;

/**
 * The class name follows the ResourceBundle naming convention of base name plus locale suffix, so
 * ResourceBundle.getBundle with base name oracle.jms.AQjmsMessages and a Czech locale can find and
 * load this class by name; renaming it or dropping the _cs suffix breaks that match. Keys not
 * found here are looked up in the parent bundle chain that getBundle sets up, and getString throws
 * MissingResourceException when no bundle in that chain has the key. Extending ListResourceBundle
 * means only getContents has to be supplied; key lookup and enumeration come from the superclass.
 */
public class AQjmsMessages_cs extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle instantiates bundle classes reflectively through a public no-argument
   * constructor, so this constructor must stay public and take no parameters, or loading fails. It
   * does no work of its own. All message data lives in the static table, which is initialised when
   * the class loads, before any constructor runs. As a result, every instance sees exactly the
   * same rows.
   */
  public AQjmsMessages_cs()
  {
  }

  /**
   * ListResourceBundle calls this to obtain its key/value pairs. Each inner array must hold a
   * String key at index 0 and the value at index 1. While building its lookup map, the library
   * lets a later row with a duplicate key overwrite an earlier one, and it throws
   * NullPointerException on a null key or value. New rows therefore need a unique code and a
   * non-null text. The superclass declares this method protected, and widening it to public here
   * lets code outside the bundle hierarchy read the raw table as well.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call rather than a fresh copy. ListResourceBundle
    // reads the pairs once, when the first lookup builds its internal map, and answers later
    // lookups from that map. Editing the array after that first lookup therefore does not change
    // what getString returns for this bundle instance. Enumerating keys through the bundle also
    // reflects the map built at that point, not later edits.
    return contents;
  }

  /**
   * Maps three-digit code strings to Czech templates. Codes run from 101 to 210 and then from 220
   * to 256, so a lookup of any code in the 211 to 219 gap finds nothing here and falls through to
   * the parent chain. Matching is exact string equality, so "101" is found but "0101" is not. Row
   * order has no effect on lookup. Values come back verbatim, including the spaces at the ends of
   * rows 176, 205 and 221. A caller formatting row 108 with arguments X and Y puts X in place of
   * {0} and Y in place of {1}.
   */
  static final Object contents[][] = {
          {
              "101", "Neplatný režim doručení {0}"
          }, {
              "102", "Funkce není podporována {0}"
          }, {
              "103", "Metoda musí být implementována podtřídami"
          }, {
              "104", "Musí být zadáno zatížení zprávy"
          }, {
              "105", "Musí být zadán agent"
          }, {
              "106", "Na JMSConnection nelze mít otevřenu víc než jednu relaci"
          }, {
              "107", "Operace na {0} není povolena"
          }, {
              "108", "U místa určení obsahujícího zatížení typu {1} nejsou povoleny zprávy typu {0}"
          }, {
              "109", "Třída nebyla nalezena: {0}"
          }, {
              "110", "Do vlastnosti {0} nelze zapisovat"
          }, {
              "111", "Připojení musí být určeno"
          }, {
              "112", "Připojení je neplatné"
          }, {
              "113", "Připojení je zastaveno"
          }, {
              "114", "Připojení bylo ukončeno."
          }, {
              "115", "Spotřebitel je uzavřen"
          }, {
              "116", "Jméno účastníka musí být zadáno"
          }, {
              "117", "Konverze selhala - neplatný typ vlastnosti"
          }, {
              "118", "Neplatná hodnota"
          }, {
              "119", "Neplatná hodnota vlastnosti"
          }, {
              "120", "Vyjmutí z fronty selhalo"
          }, {
              "121", "Je nutno zadat DestinationProperty"
          }, {
              "122", "Vnitřní chyba {0}"
          }, {
              "123", "Interval musí být alespoň {0} sekund"
          }, {
              "124", "Neplatný režim vyjmutí z fronty"
          }, {
              "125", "Zadána neplatná fronta"
          }, {
              "126", "Zadáno neplatné téma"
          }, {
              "127", "Neplatné místo určení"
          }, {
              "128", "Neplatný režim navigace"
          }, {
              "129", "Neplatný typ zatížení"
          }, {
              "130", "Frontu JMS nemůže využívat více spotřebitelů"
          }, {
              "131", "Relace je uzavřena"
          }, {
              "132", "Byl překročen maximální počet vlastností (100), zpráva má {0} vlastností"
          }, {
              "133", "Je nutno zadat zprávu"
          }, {
              "134", "Je nutno zadat název"
          }, {
              "135", "Ovladač {0} není podporován"
          }, {
              "136", "Producenta zatížení lze zadat pouze pro místa určení se zatížením ADT"
          }, {
              "137", "Pro místa určení se zatížením ADT je nutno zadat producenta zatížení"
          }, {
              "138", "Výrobce je uzavřen"
          }, {
              "139", "Název vlastnosti musí být zadán"
          }, {
              "140", "Neplatná systémová vlastnost"
          }, {
              "141", "Tabulka fronty je neplatná"
          }, {
              "142", "V tabulkách fronty pro více spotřebitelů je nutno vytvořit téma JMS."
          }, {
              "143", "Je nutno zadat frontu"
          }, {
              "144", "JMS frontu nelze vytvořit v tabulkách fronty pro více spotřebitelů"
          }, {
              "145", "Neplatný seznam příjemců"
          }, {
              "146", "Registrace selhala"
          }, {
              "147", "Neplatný typ místa určení pro ReplyTo, použití vyhrazeného názvu agentu `JMSReplyTo' nebo chyba serializace s AQjmsDestination"
          }, {
              "148", "Překročena délka názvu vlastnosti"
          }, {
              "149", "Je nutno zadat účastníka"
          }, {
              "150", "Vlastnost není podporována"
          }, {
              "151", "Témata nemohou být typu EXCEPTION"
          }, {
              "152", "Neplatný režim přístupu"
          }, {
              "153", "Neplatný typ systémové vlastnosti"
          }, {
              "154", "Neplatná hodnota odchylky sekvence"
          }, {
              "155", "Výjimka AQ {0}"
          }, {
              "156", "Neplatná třída {0}"
          }, {
              "157", "Výjimka IO {0}"
          }, {
              "158", "Výjimka SQL {0}"
          }, {
              "159", "Neplatný selektor {0}"
          }, {
              "160", "Výjimka EOF {0}"
          }, {
              "161", "Výjimka MessageFormat: {0}"
          }, {
              "162", "Zprávu nelze číst"
          }, {
              "163", "Do zprávy nelze zapisovat"
          }, {
              "164", "Tento prvek neexistuje"
          }, {
              "165", "Překročena maximální velikost hodnoty vlastnosti"
          }, {
              "166", "Je nutno zadat téma"
          }, {
              "167", "Je nutno zadat producenta zatížení nebo Sql_data_class"
          }, {
              "168", "Nelze zadat producenta zatížení i sql_data_class"
          }, {
              "169", "Sql_data_class nemůže mít hodnotu null"
          }, {
              "170", "Neplatné relativní messageID"
          }, {
              "171", "Není definováno obsažení {0} ve zprávě"
          }, {
              "172", "S dotazem se shoduje více než jedna tabulka fronty {0}"
          }, {
              "173", "Tabulka fronty {0} nenalezena"
          }, {
              "174", "Je nutno zadat třídu pro fronty s objektem zatížení. Použijte dequeue(deq_option, payload_fact) nebo dequeue(deq_option, sql_data_cl)"
          }, {
              "175", "Je nutno zadat DequeueOption"
          }, {
              "176", "Je nutno zadat EnqueueOption "
          }, {
              "177", "Neplatný typ zatížení: Pro základní fronty zatížení použijte dequeue(deq_option)"
          }, {
              "178", "Neplatný název fronty - {0}"
          }, {
              "179", "Neplatný název tabulky fronty - {0}"
          }, {
              "180", "Neplatný typ fronty"
          }, {
              "181", "Neplatná hodnota pro wait_time"
          }, {
              "182", "S dotazem se shoduje více než jedna fronta"
          }, {
              "183", "Není registrován žádný ovladač AQ"
          }, {
              "184", "Objekt fronty je neplatný"
          }, {
              "185", "Je nutno zadat QueueProperty"
          }, {
              "186", "Je nutno zadat vlastnost QueueTableProperty"
          }, {
              "187", "Je nutno zadat tabulku fronty"
          }, {
              "188", "Objekt QueueTable je neplatný"
          }, {
              "189", "Příliš malé bajtové pole"
          }, {
              "190", "Fronta {0} nenalezena"
          }, {
              "191", "sql_data_cl musí být třída, která implementuje rozhraní SQLData"
          }, {
              "192", "Neplatná hodnota pro viditelnost"
          }, {
              "193", "Fronty JMS nemohou obsahovat zatížení typu RAW"
          }, {
              "194", "Objekt relace je neplatný"
          }, {
              "195", "Neplatný typ objektu: objekt musí implementovat rozhraní CustomDatum/ORAData nebo SQLData"
          }, {
              "196", "Pro jedno místo určení na relaci JMS nemůže být otevřen více než jeden QueueBrowser"
          }, {
              "197", "U vzdáleného účastníka je nutno zadat adresu agentu"
          }, {
              "198", "Neplatná operace: Nastaven privilegovaný listener zprávy pro relaci"
          }, {
              "199", "Selhala registrace asynchronního příjmu zpráv"
          }, {
              "200", "Je nutno zadat místo určení"
          }, {
              "201", "Musí být zadáni všichni příjemci v  recipient_list"
          }, {
              "202", "Selhalo zrušení registrace asynchronního příjmu zpráv"
          }, {
              "203", "Je nutno zadat producenta zatížení "
          }, {
              "204", "Ve vrstvě  AQ JNI se vyskytla chyba"
          }, {
              "205", " Výjimka v pojmenování "
          }, {
              "206", "XA Výjimka XAError-{0} :: OracleError-{1} "
          }, {
              "207", "Výjimka JMS {0}"
          }, {
              "208", "Výjimka XML SQL "
          }, {
              "209", "Výjimka XML SAX "
          }, {
              "210", "Výjimka analýzy XML "
          }, {
              "220", "Spojení již není dostupné"
          }, {
              "221", "Ve fondu připojení není k dispozici volné fyzické databázové připojení "
          }, {
              "222", "Neplatný typ producenta zatížení"
          }, {
              "223", "Producent zatížení musí mít hodnotu null pro místa určení se zatížením Sys.AnyData - namísto toho použijte typovou mapu"
          }, {
              "224", "Typová mapa je neplatná - musí být naplněna pomocí mapování SQLType/OraDataFactory, aby přijímala zprávy z míst určení Sys.AnyData"
          }, {
              "225", "Neplatný ovladač JDBC - pro tuto operaci je nutno použít ovladač OCI"
          }, {
              "226", "Pouze záhlaví - Zpráva nemá žádné tělo"
          }, {
              "227", "Neoprávněný pokus potvrdit neprovedenou relaci JMS"
          }, {
              "228", "Neoprávněný pokus stáhnout neprovedenou relaci JMS"
          }, {
              "229", "{0} musí být specifikován"
          }, {
              "230", "Nedovolená operace na trvalé subskripci s aktivním subskribentem tématu (TopicSubscriber)"
          }, {
              "231", "Spotřebitelé na dočasném cílovém místě musí patřit ke stejnému připojení nebo relaci, která vytvořila dočasné cílové místo"
          }, {
              "232", "Pro připojení JMS byl specifikován neplatný uživatel nebo heslo"
          }, {
              "233", "Požadované informace o účastníkovi nejsou dostupné"
          }, {
              "234", "Tato operace není dovolena v aktuální doméně zasílání zpráv"
          }, {
              "235", "Nelze spojit název trvalého účastníka s tématem v metodě zrušení subskripce."
          }, {
              "236", "OJMS našel neplatné deskriptory OCI"
          }, {
              "237", "Nelze spustit vlákno pro zprávu služby listener."
          }, {
              "238", "Neoprávněný pokus obnovit provedenou relaci JMS"
          }, {
              "239", "Neoprávněný pokus o volání metody {0} na a XASession."
          }, {
              "240", "Neoprávněný pokus o volání funkce setClientID po jiných akcích."
          }, {
              "241", "Neoprávněný pokus a odstranění dočasného cílového místa v době, kdy je spotřebitelé používají."
          }, {
              "242", "Neoprávněný pokus o zařazení zprávy do fronty s režimem viditelnosti Immediate a třífázovým procesem zařazování do fronty."
          }, {
              "243", "Téma {0} nebylo nalezeno"
          }, {
              "244", "{0} je neplatná operace s frontou typu Shared."
          }, {
              "245", "Podpora vysílání datových proudů JMS je dostupná jen u sdílených front."
          }, {
              "246", "Podpora vysílání datových proudů JMS není dostupná u ovladače {0}."
          }, {
              "247", "Doručování zpráv NON_PERSISTENT není podporováno spolu s vysíláním datových proudů JMS."
          }, {
              "248", "Neplatný pokus o použití API vysílání datových proudů JMS, když je vysílání deaktivováno."
          }, {
              "249", "Musí být zadán vstupní proud vyjadřující data zprávy."
          }, {
              "250", "Pro zápis dat zprávy musí být zadán výstupní proud."
          }, {
              "251", "Neplatný pokus o nastavení dat zprávy pomocí metod zápisu i Streaming API."
          }, {
              "252", "Neplatný pokus o čtení dat pomocí {0}, když je vysílání datových proudů používáno s vyjmutím z fronty."
          }, {
              "253", "Operace {0} není povolena u zprávy s JMSMessageID, jehož hodnota je null."
          }, {
              "254", "Vysílání datových proudů není používáno spolu s vyjímáním z fronty, pro čtení dat zprávy používejte standardní JMS API."
          }, {
              "255", "Podpora vysílání datových proudů JMS je dostupná v relaci s režimem potvrzení Session.CLIENT_ACKNOWLEDGE a Session.SESSION_TRANSACTED"
          }, {
              "256", "Časový limit volání metody stop() objektu javax.jms.Connection vypršel."
          }
  };
}
