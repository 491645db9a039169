/*
 * Supplies Norwegian-language texts for numbered messaging error messages as a ListResourceBundle.
 * The static contents table pairs each digit-string key with a message. getContents hands that
 * table to the ListResourceBundle machinery, and ResourceBundle lookups then resolve a key such as
 * "114" to its text. The table is built once, when the class is initialized, and every instance of
 * the bundle shares it.
 */
package oracle.jms;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _no suffix when asked for base name
 * oracle.jms.AQjmsMessages with a locale whose language is no. A key this bundle lacks is then
 * sought in its parent bundle, and if no bundle in the chain has it, getString throws
 * MissingResourceException. Extending ListResourceBundle means only getContents has to be written
 * here, because the superclass implements handleGetObject and getKeys over the pairs it returns.
 * getBundle creates the instance through the implicit public no-argument constructor, so the class
 * needs no constructor of its own.
 */
public class AQjmsMessages_no extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a lookup needs its data and loads each row into
   * its own key-to-value table. Every row must therefore be a two-element array: a String key
   * first and a non-null value second. A row with a non-String key or a null element would make
   * that first lookup fail rather than being skipped. Once loaded, later lookups use the
   * superclass's table and do not call this method again for the same instance.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every instance and every caller sees the
    // same rows. Because the table is filled once during class initialization, repeated calls
    // return the same object, and nothing here sorts, filters or rebuilds it. Changing a row's
    // value in this source changes the text shown for that key in this locale only.
    return contents;
  }

  static final Object[][] contents =
    {

        {"101" ,"Ugyldig leveringsmodus, {0}"},
        {"102", "Funksjonen st\u00f8ttes ikke {0}"},
        {"103", "Metoden m\u00e5 implementeres av underklasser"},
        {"104", "Meldingsnyttelast m\u00e5 angis"},
        {"105", "Agent m\u00e5 angis"},
        {"106", "Kan ikke ha mer enn \u00e9n \u00e5pen \u00f8kt p\u00e5 en JMSConnection"},
        {"107", "Operasjonen er ikke tillatt for {0}"},
        {"108", "Meldinger av typen {0} er ikke tillatt med m\u00e5l med datanyttelast av typen {1}"},
        {"109", "Klassen ble ikke funnet: {0}"},
        {"110", "Ingen skrivetilgang til egenskapen {0}"},
        {"111", "Tilkobling m\u00e5 v\u00e6re angitt"},
        {"112", "Tilkoblingen er ugyldig"},
        {"113", "Tilkoblingen er i stoppet status"},
        {"114", "Tilkoblingen er lukket"},
        {"115", "Konsumenten er lukket"},
        {"116", "Abonnentnavnet m\u00e5 angis"},
        {"117", "Konverteringen mislyktes. Ugyldig egenskapstype"},
        {"118", "Ugyldig verdi"},
        {"119", "Ugyldig egenskapsverdi"},
        {"120", "Fjerning fra k\u00f8 mislyktes"},
        {"121", "DestinationProperty m\u00e5 angis"},
        {"122", "Intern feil {0}"},
        {"123", "Intervallet m\u00e5 v\u00e6re p\u00e5 minst {0} sekunder" },
        {"124", "Ugyldig modus for fjerning fra k\u00f8"},
        {"125", "Ugyldig k\u00f8 er angitt"},
        {"126", "Ugyldig emne er angitt"},
        {"127", "Ugyldig m\u00e5l"},
        {"128", "Ugyldig navigeringsmodus"},
        {"129", "Ugyldig nyttelasttype"},
        {"130", "JMS-k\u00f8en kan ikke aktiveres for flere konsumenter"},
        {"131", "\u00d8kten er lukket"},
        {"132", "Maksimalt antall egenskaper (100) er overskredet, meldingen har {0} egenskaper" },
        {"133", "Meldingen m\u00e5 angis" }, 
        {"134", "Navnet m\u00e5 angis" },
        {"135", "Driveren {0} st\u00f8ttes ikke" },
        {"136", "Nyttelastfabrikk kan bare angis for m\u00e5l med ADT-nyttelaster" },
        {"137", "Nyttelastfabrikk m\u00e5 angis for m\u00e5l med ADT-nyttelaster" },
        {"138", "Produsenten er lukket" }, 
        {"139", "Egenskapsnavnet m\u00e5 angis" }, 
        {"140", "Ugyldig systemegenskap" }, 
        {"141", "K\u00f8tabellen er ugyldig" },
        {"142", "JMS-emne m\u00e5 opprettes i k\u00f8tabeller som er aktiverte for flere konsumenter" },
        {"143", "K\u00f8en m\u00e5 angis" },
        {"144", "JMS-k\u00f8en kan ikke opprettes i k\u00f8tabeller som er aktiverte for flere konsumenter" }, 
        {"145", "Ugyldig mottakerliste" }, 
        {"146", "Registreringen mislyktes" }, 
        {"147", "Ugyldig ReplyTo-m\u00e5ltype, eller bruk av det reserverte agentnavnet JMSReplyTo," +
                             " eller serialiseringsfeil med AQjmsDestination" }, 
        {"148", "St\u00f8rrelsen p\u00e5 egenskapsnavnet er overskredet" }, 
        {"149", "Abonnent m\u00e5 angis" },
         {"150", "Egenskapen st\u00f8ttes ikke"},
         {"151", "Emner kan ikke v\u00e6re av typen EXCEPTION"},
         {"152", "Ugyldig tilgangsmodus"},
         {"153", "Ugyldig systemegenskapstype"},
         {"154", "Ugyldig verdi for sekvensavvik"},                
         {"155", "AQ-unntak, {0}"},
         {"156", "Ugyldig klasse, {0}"},
         {"157", "I/U-unntak, {0}" },
         {"158", "SQL-unntak, {0}" },
         {"159", "Ugyldig utvelger, {0}" },
         {"160", "EOF-unntak, {0}" },
        {"161", "MessageFormat-unntak: {0}" },
        {"162", "Meldingen kan ikke leses" },
        {"163", "Meldingen kan ikke skrives" },
        {"164", "Ikke noe slikt element" },
        {"165", "Den maksimale st\u00f8rrelsen p\u00e5 egenskapsverdien er overskredet" },
        {"166", "Emnet m\u00e5 angis" },
        {"167", "Nyttelastfabrikk eller Sql_data_class m\u00e5 angis" },
        {"168", "Kan ikke angi b\u00e5de nyttelastfabrikk og sql_data_class" },
        {"169", "Sql_data_class kan ikke v\u00e6re null" },
        {"170", "Ugyldig relativ meldings-ID" },
        {"171", "Meldingen er ikke definert for \u00e5 inneholde {0}" },
        {"172", "Mer enn \u00e9n k\u00f8tabell samsvarer med sp\u00f8rringen {0}" },
        {"173", "K\u00f8tabellen {0} ble ikke funnet" },
        {"174", "Klassen m\u00e5 v\u00e6re angitt for k\u00f8er med objektnyttelast\n" +
                             " Bruk dequeue(deq_option, payload_fact) eller dequeue(deq_option, sql_data_cl)" },
        {"175", "DequeueOption m\u00e5 angis" },
        {"176", "EnqueueOption m\u00e5 angis" },
        {"177", "Ugyldig nyttelasttype: Bruk dequeue(deq_option) for r\u00e5 innholdsk\u00f8er" },
        {"178", "Ugyldig k\u00f8navn - {0}" },
        {"179", "Ugyldig k\u00f8tabellnavn - {0}" },
        {"180", "Ugyldig k\u00f8type" }, 
        {"181", "Ugyldig verdi for wait_time" }, 
        {"182", "Mer enn \u00e9n k\u00f8 samsvarer med sp\u00f8rringen" },
        {"183", "Ingen AQ-driver er registrert" },
        {"184", "K\u00f8objektet er ugyldig" },
        {"185", "QueueProperty m\u00e5 angis" },
        {"186", "QueueTableProperty m\u00e5 angis" },
        {"187", "K\u00f8tabellen m\u00e5 angis" },
        {"188", "K\u00f8tabellobjektet er ugyldig" },
        {"189", "Bytematrisen er for liten" },
        {"190", "K\u00f8en {0} ble ikke funnet" },
        {"191", "sql_data_cl m\u00e5 v\u00e6re en klasse som implementerer SQLData-grensesnittet" },
        {"192", "Ugyldig Visibility-verdi" },
        {"193", "JMS-k\u00f8er kan ikke ha nyttelast av typen RAW" },
        {"194", "\u00d8ktobjektet er ugyldig" },
        {"195", "Ugyldig objekttype: objektet m\u00e5 implementere CustomDatum/ORAData- eller SQLData-grensesnittet" },
        {"196", "Kan ikke ha mer enn \u00e9n \u00e5pen QueueBrowser for det samme m\u00e5let p\u00e5 en JMS-\u00f8kt" },
        {"197", "Agentadressen m\u00e5 angis for den eksterne abonnenten" },
        {"198", "Ugyldig operasjon: En priviligert meldingslytter er angitt for \u00f8kten"},
        {"199", "Registrering for asynkront mottak av meldinger mislyktes"},
        {"200", "M\u00e5let m\u00e5 v\u00e6re angitt"},
        {"201", "Alle mottakere i recipient_list m\u00e5 angis"},
        {"202", "Oppheving av registrering for asynkront mottak av meldinger mislyktes"},
        {"203", "Nyttelastfabrikk m\u00e5 angis"},
         {"204", "Det oppstod en feil i AQ JNI-laget"},
         {"205", " Navngivingsunntak "},
         {"206", "XA-unntak XA-feil -{0} :: Oracle-feil - {1} "},
         {"207", "JMS-unntak, {0}"},
         {"208", "XML SQL-unntak" },
         {"209", "XML SAX-unntak"},
         {"210", "Unntak ved XML-analyse"},
         {"220", "Tilkoblingen er ikke lenger tilgjengelig"},
         {"221", "Frie fysiske databasekoblinger er ikke tilgjengelig i tilkoblingsreserven " },
         {"222", "Ugyldig type nyttelastfabrikk"},
         {"223", "Nyttelastfabrikken m\u00e5 v\u00e6re null for m\u00e5l med Sys.AnyData-nyttelast - bruk typetilordning i stedet"},
         {"224", "Typetilordningen er ugyldig - m\u00e5 fylles ut med SQLType/OraDataFactory-tilordninger for \u00e5 " +
                              "kunne motta meldinger fra Sys.AnyData-m\u00e5l" },
         {"225", "Ugyldig JDBC-driver - OCI-driveren m\u00e5 brukes til denne operasjonen"},
         {"226", "Melding med bare hode har ikke en hoveddel"},
         {"227", "Ulovlig fors\u00f8k p\u00e5 \u00e5 bekrefte en ikke-utf\u00f8rt JMS-\u00f8kt"},
         {"228", "Ulovlig fors\u00f8k p\u00e5 \u00e5 tilbakestille en ikke-utf\u00f8rt JMS-\u00f8kt"},
         {"229", "{0} m\u00e5 angis"},
         {"230", "Ulovlig operasjon p\u00e5 et varig abonnement med aktiv TopicSubscriber"},
        {"231", "Konsumenter p\u00e5 et varig m\u00e5l m\u00e5 tilh\u00f8re samme tilkobling/\u00f8kt som opprettet det midlertidige m\u00e5let"},
        {"232", "Brukeren/passordet som er angitt for JMS-tilkoblingen, er ugyldig"},
        {"233", "Den n\u00f8dvendige abonnentinformasjonen er ikke tilgjengelig"},
        {"234", "Denne operasjonen er ikke tillatt i det gjeldende meldingsdomenet"},
        {"235", "Kan ikke koble navnet p\u00e5 den varige abonnenten med et emne i metoden for " +
         "\u00e5 oppheve et abonnement."},
         {"236", "OJMS oppdaget ugyldige OCI-referanser."},
         {"237", "Kan ikke starte tr\u00e5den for meldingslytteren."},
         {"238", "Ulovlig fors\u00f8k p\u00e5 \u00e5 gjenopprette p\u00e5 en utf\u00f8rt JMS-\u00f8kt"},
         {"239", "Ulovlig fors\u00f8k p\u00e5 \u00e5 sende kall til {0}-metoden p\u00e5 en XASession."},
         {"240", "Ulovlig fors\u00f8k p\u00e5 \u00e5 sende kall til setClientID etter andre handlinger."},
         {"241", "Ulovlig fors\u00f8k p\u00e5 \u00e5 slette midlertidig m\u00e5l n\u00e5r det brukes."},
         {"242", "Ugyldig fors\u00f8k p\u00e5 \u00e5 legge meldingen i k\u00f8 med b\u00e5de prosessen for umiddelbar " +
         "synlighet og trefasek\u00f8."},
         {"243", "Emne {0} ikke funnet"},
         {"244", "{0} er en ugyldig operasjon med den delte k\u00f8en."},
         {"245", "St\u00f8tte for JMS-str\u00f8mming er bare tilgjengelig for delte k\u00f8er."},
         {"246", "St\u00f8tte for JMS-str\u00f8mming er ikke tilgjengelig for driveren {0}."},
         {"247", "Levering av NON_PERSISTENT-meldinger st\u00f8ttes ikke med JMS-str\u00f8mming."},
         {"248", "Ugyldig fors\u00f8k p\u00e5 bruk av API for JMS-str\u00f8mming n\u00e5r str\u00f8mming er deaktivert."},
         {"249", "InputStream som representerer meldingsdataene, m\u00e5 angis."},
         {"250", "OutputStream m\u00e5 angis hvis meldingsdataene skal skrives."},
         {"251", "Ugyldig fors\u00f8k p\u00e5 \u00e5 angi meldingsdata ved hjelp av b\u00e5de skrivemetode(r) og str\u00f8mmings-API."},
         {"252", "Ugyldig fors\u00f8k p\u00e5 \u00e5 lese dataene ved hjelp av {0} n\u00e5r str\u00f8mmingen brukes med fjerning fra k\u00f8."},
         {"253", "Operasjonen {0} er ikke tillatt i en melding som mangler JMSMessageID."},
         {"254","Str\u00f8mming brukes ikke med fjerning fra k\u00f8. Bruk standard JMS-API ved lesing av meldingsdataene."},
         {"255","St\u00f8tte for JMS-str\u00f8mming er tilgjengelig i en \u00f8kt med bekreftelsesmodusen Session.CLIENT_ACKNOWLEDGE og Session.SESSION_TRANSACTED"},
        {"256", "stop() for javax.jms.Connection ble tidsavbrutt."}
    };
}
