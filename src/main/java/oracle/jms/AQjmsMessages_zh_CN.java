/*
 * Supplies Chinese (zh_CN) texts for a table of numbered JMS and queueing error messages, as a
 * ListResourceBundle whose only data is the static two-column array at the end of the class. The
 * ResourceBundle machinery creates the class through its public no-argument constructor. On the
 * first key lookup it calls getContents and builds a key map from the returned pairs, then serves
 * later lookups from that map. Keys are message numbers written as strings. Many values hold {0}
 * or {1} placeholders that this class never fills in itself, and no state is kept besides the
 * array.
 */
package oracle.jms;

import java.util.ListResourceBundle;

/**
 * Under the standard ResourceBundle naming rule, the _zh_CN suffix makes this class the candidate
 * for the zh_CN locale of the base name oracle.jms.AQjmsMessages. A key absent here is looked up
 * in the parent bundle that getBundle chains above it. A key found in no bundle of the chain makes
 * getObject or getString throw MissingResourceException. Every value in the table is a String, so
 * getString works on any key here without a ClassCastException.
 */
public class AQjmsMessages_zh_CN extends ListResourceBundle
{

  /**
   * Left empty but kept public and argument-free because ResourceBundle.getBundle instantiates
   * bundle classes by reflection through such a constructor. Replacing it with one that takes
   * parameters, or making it non-public, would stop this locale's bundle from loading. getBundle
   * would then fall back to a less specific bundle or throw.
   */
  public AQjmsMessages_zh_CN()
  {
  }

  /**
   * Hands back the static array itself, the same instance on every call, with no copying or
   * filtering. ListResourceBundle reads it once into a hash map keyed by the first column. Every
   * row must have a non-null String key and a non-null value, or that load throws
   * NullPointerException. When two rows share a key, the later row's value is the one kept.
   * Because lookups go through that map, the order of rows has no effect on which text a key
   * returns.
   */
  public Object[][] getContents()
  {
    // The same map also backs getKeys, which lists the keys of this array together with those of
    // any parent bundle. A row added to the array therefore shows up both in direct lookups and in
    // key enumeration.
    return contents;
  }

  /**
   * Built once during class initialization, before any call to getContents can read it. Each row
   * pairs a message number, held as a String, with its text, so a lookup must pass the string form
   * such as "108" and not an int. Numbers run without gaps from 101 to 210 and again from 220 to
   * 256. A lookup of "215", for example, finds nothing here and falls through to the parent
   * bundle. Placeholders stay in the text as written; rows 108 and 206 use both {0} and {1}, and
   * the rest use at most {0}. Row 174 holds an embedded newline, and some texts begin or end with
   * a space that is returned as part of the message.
   */
  static final Object contents[][] = {
      {
          "101", "\u65E0\u6548\u4F20\u8F93\u6A21\u5F0F {0}"
      }, {
          "102", "\u529F\u80FD\u4E0D\u652F\u6301 {0}"
      }, {
          "103", "\u65B9\u6CD5\u5E94\u8BE5\u7531\u5B50\u7C7B\u5B9E\u65BD"
      }, {
          "104", "\u5FC5\u987B\u6307\u5B9A\u6D88\u606F\u6709\u6548\u8D1F\u8F7D"
      }, {
          "105", "\u5FC5\u987B\u6307\u5B9A\u4EE3\u7406"
      }, {
          "106", "\u5728 JMSConnection \u4E0A\u4E0D\u80FD\u6709\u591A\u4E2A\u6253\u5F00\u7684\u4F1A\u8BDD"
      }, {
          "107", "\u5728 {0} \u4E0A\u4E0D\u5141\u8BB8\u7684\u64CD\u4F5C"
      }, {
          /*此消息支持的属性: {0} 发送的消息类型*/
          /*{1} 目标的类型*/
          "108", "\u5305\u542B {1} \u7C7B\u578B\u7684\u6709\u6548\u8D1F\u8F7D\u76EE\u6807\u4E0D\u5141\u8BB8 {0} \u7C7B\u578B\u7684\u6D88\u606F"
      }, {
          "109", "\u672A\u627E\u5230\u7C7B: {0}"
      }, {
          "110", "\u5C5E\u6027 {0} \u4E0D\u53EF\u5199"
      }, {
          "111", "\u5FC5\u987B\u6307\u5B9A\u8FDE\u63A5"
      }, {
          "112", "\u8FDE\u63A5\u65E0\u6548"
      }, {
          "113", "\u8FDE\u63A5\u5904\u4E8E\u505C\u6B62\u72B6\u6001"
      }, {
          "114", "\u8FDE\u63A5\u5DF2\u5173\u95ED"
      }, {
          "115", "\u4F7F\u7528\u8005\u5DF2\u5173\u95ED"
      }, {
          "116", "\u5FC5\u987B\u6307\u5B9A\u8BA2\u6237\u540D"
      }, {
          "117", "\u8F6C\u6362\u5931\u8D25 - \u5C5E\u6027\u7C7B\u578B\u65E0\u6548"
      }, {
          "118", "\u503C\u65E0\u6548"
      }, {
          "119", "\u5C5E\u6027\u503C\u65E0\u6548"
      }, {
          "120", "\u51FA\u961F\u5931\u8D25"
      }, {
          "121", "\u5FC5\u987B\u6307\u5B9A DestinationProperty"
      }, {
          "122", "\u5185\u90E8\u9519\u8BEF {0}"
      }, {
          "123", "\u65F6\u95F4\u95F4\u9694\u5FC5\u987B\u81F3\u5C11\u4E3A {0} \u79D2"
      }, {
          "124", "\u51FA\u961F\u6A21\u5F0F\u65E0\u6548"
      }, {
          "125", "\u6307\u5B9A\u7684\u961F\u5217\u65E0\u6548"
      }, {
          "126", "\u6307\u5B9A\u7684\u4E3B\u9898\u65E0\u6548"
      }, {
          "127", "\u76EE\u6807\u65E0\u6548"
      }, {
          "128", "\u5BFC\u822A\u6A21\u5F0F\u65E0\u6548"
      }, {
          "129", "\u6709\u6548\u8D1F\u8F7D\u7C7B\u578B\u65E0\u6548"
      }, {
          "130", "JMS \u961F\u5217\u4E0D\u80FD\u542F\u7528\u591A\u4E2A\u4F7F\u7528\u8005"
      }, {
          "131", "\u4F1A\u8BDD\u5DF2\u5173\u95ED"
      }, {
          "132", "\u8D85\u51FA\u4E86\u5C5E\u6027\u7684\u6700\u5927\u6570\u91CF (100), \u6D88\u606F\u5177\u6709 {0} \u4E2A\u5C5E\u6027"
      }, {
          "133", "\u5FC5\u987B\u6307\u5B9A\u6D88\u606F"
      }, {
          "134", "\u5FC5\u987B\u6307\u5B9A\u540D\u79F0"
      }, {
          "135", "\u4E0D\u652F\u6301\u9A71\u52A8\u7A0B\u5E8F {0}"
      }, {
          "136", "\u6709\u6548\u8D1F\u8F7D\u5DE5\u5382\u53EA\u80FD\u5BF9 ADT \u6709\u6548\u8D1F\u8F7D\u7684\u76EE\u6807\u6307\u5B9A"
      }, {
          "137", "\u6709\u6548\u8D1F\u8F7D\u5DE5\u5382\u5FC5\u987B\u5BF9 ADT \u6709\u6548\u8D1F\u8F7D\u7684\u76EE\u6807\u6307\u5B9A"
      }, {
          "138", "\u5236\u4F5C\u8005\u5DF2\u5173\u95ED"
      }, {
          "139", "\u5FC5\u987B\u6307\u5B9A\u5C5E\u6027\u540D"
      }, {
          "140", "\u7CFB\u7EDF\u5C5E\u6027\u65E0\u6548"
      }, {
          "141", "\u961F\u5217\u8868\u65E0\u6548"
      }, {
          "142", "JMS \u4E3B\u9898\u5FC5\u987B\u5728\u542F\u7528\u591A\u4E2A\u4F7F\u7528\u8005\u7684\u961F\u5217\u8868\u4E2D\u521B\u5EFA"
      }, {
          "143", "\u5FC5\u987B\u6307\u5B9A\u961F\u5217"
      }, {
          "144", "JMS \u961F\u5217\u65E0\u6CD5\u5728\u542F\u7528\u591A\u4E2A\u4F7F\u7528\u8005\u7684\u961F\u5217\u8868\u4E2D\u521B\u5EFA"
      }, {
          "145", "\u63A5\u6536\u8005\u5217\u8868\u65E0\u6548"
      }, {
          "146", "\u6CE8\u518C\u5931\u8D25"
      }, {
          "147",
          "ReplyTo \u76EE\u6807\u7C7B\u578B\u65E0\u6548, \u6216\u8005\u4F7F\u7528\u4E86\u4FDD\u7559\u7684 `JMSReplyTo' \u4EE3\u7406\u540D\u79F0, \u6216\u8005\u5B58\u5728\u5E26\u6709 AQjmsDestination \u7684\u4E32\u884C\u5316\u9519\u8BEF"
      }, {
          "148", "\u8D85\u8FC7\u5C5E\u6027\u540D\u5927\u5C0F"
      }, {
          "149", "\u5FC5\u987B\u6307\u5B9A\u8BA2\u6237"
      }, {
          "150", "\u5C5E\u6027\u4E0D\u53D7\u652F\u6301"
      }, {
          "151", "\u4E3B\u9898\u4E0D\u5F97\u4E3A EXCEPTION \u7C7B\u578B"
      }, {
          "152", "\u8BBF\u95EE\u6A21\u5F0F\u65E0\u6548"
      }, {
          "153", "\u7CFB\u7EDF\u5C5E\u6027\u7C7B\u578B\u65E0\u6548"
      }, {
          "154", "\u961F\u5217\u504F\u5DEE\u503C\u65E0\u6548"
      }, {
          "155", "AQ \u5F02\u5E38\u9519\u8BEF {0}"
      }, {
          "156", "\u7C7B {0} \u65E0\u6548"
      }, {
          "157", "IO \u5F02\u5E38\u9519\u8BEF {0}"
      }, {
          "158", "SQL \u5F02\u5E38\u9519\u8BEF {0}"
      }, {
          "159", "\u9009\u62E9\u5668 {0} \u65E0\u6548"
      }, {
          "160", "EOF \u5F02\u5E38\u9519\u8BEF {0}"
      }, {
          "161", "MessageFormat \u5F02\u5E38\u9519\u8BEF: {0}"
      }, {
          "162", "\u6D88\u606F\u4E0D\u53EF\u8BFB"
      }, {
          "163", "\u6D88\u606F\u4E0D\u53EF\u5199"
      }, {
          "164", "\u65E0\u6B64\u7C7B\u5143\u7D20"
      }, {
          "165", "\u8D85\u51FA\u4E86\u5C5E\u6027\u503C\u7684\u6700\u5927\u5927\u5C0F"
      }, {
          "166", "\u5FC5\u987B\u6307\u5B9A\u4E3B\u9898"
      }, {
          "167", "\u5FC5\u987B\u6307\u5B9A\u6709\u6548\u8D1F\u8F7D\u5DE5\u5382\u6216 Sql_data_class"
      }, {
          "168", "\u65E0\u6CD5\u540C\u65F6\u6307\u5B9A\u6709\u6548\u8D1F\u8F7D\u5DE5\u5382\u548C sql_data_class"
      }, {
          "169", "Sql_data_class \u4E0D\u5F97\u4E3A\u7A7A"
      }, {
          "170", "\u76F8\u5173 messageID \u65E0\u6548"
      }, {
          "171", "\u6D88\u606F\u672A\u5B9A\u4E49\u4E3A\u5305\u542B {0}"
      }, {
          "172", "\u5B58\u5728\u591A\u4E2A\u961F\u5217\u8868\u5339\u914D\u67E5\u8BE2 {0}"
      }, {
          "173", "\u672A\u627E\u5230\u961F\u5217\u8868 {0}"
      }, {
          "174", "\u5FC5\u987B\u4E3A\u5E26\u6709\u5BF9\u8C61\u6709\u6548\u8D1F\u8F7D\u7684\u961F\u5217\u6307\u5B9A\u7C7B\n  \u4F7F\u7528 dequeue(deq_option, payload_fact) \u6216 dequeue(deq_option, sql_data_cl)"
      }, {
          "175", "\u5FC5\u987B\u6307\u5B9A DequeueOption "
      }, {
          "176", "\u5FC5\u987B\u6307\u5B9A EnqueueOption"
      }, {
          "177", "\u6709\u6548\u8D1F\u8F7D\u7C7B\u578B\u65E0\u6548: \u5BF9\u4E8E\u539F\u59CB\u6709\u6548\u8D1F\u8F7D\u961F\u5217\u4F7F\u7528 dequeue(deq_option)"
      }, {
          "178", "\u961F\u5217\u540D\u65E0\u6548 - {0}"
      }, {
          "179", "\u961F\u5217\u8868\u540D\u65E0\u6548 - {0}"
      }, {
          "180", "\u961F\u5217\u7C7B\u578B\u65E0\u6548"
      }, {
          "181", "wait_time \u7684\u503C\u65E0\u6548"
      }, {
          "182", "\u5B58\u5728\u591A\u4E2A\u5339\u914D\u67E5\u8BE2\u7684\u961F\u5217"
      }, {
          "183", "\u6CA1\u6709\u6CE8\u518C\u7684 AQ \u9A71\u52A8\u7A0B\u5E8F"
      }, {
          "184", "\u961F\u5217\u5BF9\u8C61\u65E0\u6548"
      }, {
          "185", "\u5FC5\u987B\u6307\u5B9A QueueProperty "
      }, {
          "186", "\u5FC5\u987B\u6307\u5B9A QueueTableProperty "
      }, {
          "187", "\u5FC5\u987B\u6307\u5B9A\u961F\u5217\u8868"
      }, {
          "188", "QueueTable \u5BF9\u8C61\u65E0\u6548"
      }, {
          "189", "\u5B57\u8282\u6570\u7EC4\u592A\u5C0F"
      }, {
          "190", "\u672A\u627E\u5230\u961F\u5217 {0}"
      }, {
          "191", "sql_data_cl \u5FC5\u987B\u662F\u5B9E\u65BD SQLData \u63A5\u53E3\u7684\u7C7B"
      }, {
          "192", "\u53EF\u89C1\u6027\u503C\u65E0\u6548"
      }, {
          "193", "JMS \u961F\u5217\u4E0D\u5305\u542B RAW \u7C7B\u578B\u7684\u6709\u6548\u8D1F\u8F7D"
      }, {
          "194", "\u4F1A\u8BDD\u5BF9\u8C61\u65E0\u6548"
      }, {
          "195", "\u5BF9\u8C61\u7C7B\u578B\u65E0\u6548: \u5BF9\u8C61\u5FC5\u987B\u5B9E\u65BD CustomDatum/ORAData \u6216 SQLData \u63A5\u53E3"
      }, {
          "196", "\u5728 JMS \u4F1A\u8BDD\u4E0A\u7684\u540C\u4E00\u76EE\u6807\u4E0A\u4E0D\u80FD\u6709\u591A\u4E2A\u6253\u5F00\u7684 QueueBrowser"
      }, {
          "197", "\u5FC5\u987B\u4E3A\u8FDC\u7A0B\u8BA2\u6237\u6307\u5B9A\u4EE3\u7406\u5730\u5740"
      }, {
          "198", "\u64CD\u4F5C\u65E0\u6548: \u7528\u4E8E\u4F1A\u8BDD\u7684\u6388\u6743\u6D88\u606F\u76D1\u542C\u7A0B\u5E8F\u96C6"
      }, {
          "199", "\u6D88\u606F\u7684\u5F02\u6B65\u63A5\u6536\u6CE8\u518C\u5931\u8D25"
      }, {
          "200", "\u5FC5\u987B\u6307\u5B9A\u76EE\u6807"
      }, {
          "201", "\u5FC5\u987B\u6307\u5B9A recipient_list \u7684\u6240\u6709\u6536\u4EF6\u4EBA"
      }, {
          "202", "\u6D88\u606F\u7684\u5F02\u6B65\u63A5\u6536\u6CE8\u9500\u5931\u8D25"
      }, {
          "203", "\u5FC5\u987B\u6307\u5B9A\u6709\u6548\u8D1F\u8F7D\u5DE5\u5382"
      }, {
          "204", "\u5728 AQ JNI \u5C42\u51FA\u73B0\u9519\u8BEF"
      }, {
          "205", " \u547D\u540D\u5F02\u5E38\u9519\u8BEF"
      }, {
          "206", "XA \u5F02\u5E38\u9519\u8BEF XAError-{0} :: OracleError-{1} "
      }, {
          "207", "JMS \u5F02\u5E38\u9519\u8BEF {0}"
      }, {
          "208", "XML SQL \u5F02\u5E38\u9519\u8BEF"
      }, {
          "209", "XML SAX \u5F02\u5E38\u9519\u8BEF"
      }, {
          "210", "XML \u8BED\u6CD5\u5206\u6790\u5F02\u5E38\u9519\u8BEF"
      }, {
          "220", "\u8FDE\u63A5\u4E0D\u518D\u53EF\u7528"
      }, {
          "221", "\u8FDE\u63A5\u6C60\u4E2D\u7684\u7A7A\u95F2\u7269\u7406\u6570\u636E\u5E93\u8FDE\u63A5\u4E0D\u53EF\u7528"
      }, {
          "222", "\u6709\u6548\u8D1F\u8F7D\u5DE5\u5382\u7C7B\u578B\u65E0\u6548"
      }, {
          "223", "\u6709\u6548\u8D1F\u8F7D\u5DE5\u5382\u5BF9\u4E8E\u5E26\u6709 Sys.AnyData \u6709\u6548\u8D1F\u8F7D\u7684\u76EE\u6807\u5FC5\u987B\u4E3A\u7A7A - \u8BF7\u4F7F\u7528 typemap \u66FF\u4EE3"
      }, {
          "224", "Typemap \u65E0\u6548 - \u5FC5\u987B\u4F7F\u7528 SQLType/OraDataFactory \u6620\u5C04\u7F6E\u5165\u6765\u4ECE Sys.AnyData \u76EE\u6807\u63A5\u6536\u6D88\u606F"
      }, {
          "225", "JDBC \u9A71\u52A8\u7A0B\u5E8F\u65E0\u6548 - \u8FD9\u4E00\u64CD\u4F5C\u5FC5\u987B\u4F7F\u7528 OCI \u9A71\u52A8\u7A0B\u5E8F"
      }, {
          "226", "\u4EC5\u9650\u6807\u5934\u7684\u6D88\u606F\u4E0D\u5305\u542B\u6B63\u6587"
      }, {
          "227", "\u5728\u672A\u5904\u7406\u7684 JMS \u4F1A\u8BDD\u4E0A\u7684\u63D0\u4EA4\u8BF7\u6C42\u975E\u6CD5"
      }, {
          "228", "\u5728\u672A\u5904\u7406\u7684 JMS \u4F1A\u8BDD\u4E0A\u7684\u56DE\u9000\u8BF7\u6C42\u975E\u6CD5"
      }, {
          "229", "\u5FC5\u987B\u6307\u5B9A {0}"
      }, {
          "230", "\u5728\u5177\u6709\u6D3B\u52A8\u7684 TopicSubscriber \u7684\u6301\u4E45\u9884\u8BA2\u4E0A\u7684\u64CD\u4F5C\u975E\u6CD5"
      }, {
          "231", "\u4E34\u65F6\u76EE\u6807\u4E0A\u7684\u4F7F\u7528\u8005\u5FC5\u987B\u5C5E\u4E8E\u521B\u5EFA\u8BE5\u4E34\u65F6\u76EE\u6807\u7684\u540C\u4E00\u4E2A\u8FDE\u63A5/\u4F1A\u8BDD"
      }, {
          "232", "\u4E3A JMS \u8FDE\u63A5\u6307\u5B9A\u7684\u7528\u6237/\u53E3\u4EE4\u65E0\u6548"
      }, {
          "233", "\u6CA1\u6709\u63D0\u4F9B\u6240\u9700\u7684\u8BA2\u6237\u4FE1\u606F"
      }, {
          "234", "\u5F53\u524D\u7684\u6D88\u606F\u5904\u7406\u57DF\u4E0D\u5141\u8BB8\u6267\u884C\u6B64\u64CD\u4F5C"
      }, {
          "235", "\u65E0\u6CD5\u4F7F\u7528\u53D6\u6D88\u8BA2\u9605\u65B9\u6CD5\u94FE\u63A5\u6301\u4E45\u8BA2\u6237\u540D\u548C\u4E3B\u9898\u3002"
      }, {
          "236", "OJMS \u9047\u5230\u65E0\u6548\u7684 OCI \u53E5\u67C4\u3002"
      }, {
          "237", "\u65E0\u6CD5\u542F\u52A8\u6D88\u606F\u76D1\u542C\u7A0B\u5E8F\u7684\u7EBF\u7A0B\u3002"
      }, {
          "238", "\u5728\u5DF2\u5904\u7406\u7684 JMS \u4F1A\u8BDD\u4E0A\u7684\u6062\u590D\u64CD\u4F5C\u975E\u6CD5"
      }, {
          "239", "\u5728 XASession \u4E0A\u8BD5\u56FE\u975E\u6CD5\u8C03\u7528 {0} \u65B9\u6CD5\u3002"
      }, {
          "240", "\u5728\u5176\u4ED6\u64CD\u4F5C\u540E\u8BD5\u56FE\u975E\u6CD5\u8C03\u7528 setClientID\u3002"
      }, {
          "241", "\u8BD5\u56FE\u975E\u6CD5\u5220\u9664\u4F7F\u7528\u8005\u6B63\u5728\u4F7F\u7528\u7684\u4E34\u65F6\u76EE\u6807\u3002"
      }, {
          "242", "\u540C\u65F6\u4F7F\u7528\u5373\u65F6\u53EF\u89C1\u6027\u548C\u4E09\u9636\u6BB5\u5165\u961F\u8FDB\u7A0B\u6765\u4F7F\u6D88\u606F\u5165\u961F\u7684\u5C1D\u8BD5\u975E\u6CD5\u3002"
      }, {
          "243", "\u672A\u627E\u5230\u4E3B\u9898 {0}"
      }, {
          "244", "{0}\u5BF9\u4E8E\u5206\u533A\u961F\u5217\u662F\u65E0\u6548\u7684\u64CD\u4F5C\u3002"
      }, {
          "245", "JMS \u6D41\u652F\u6301\u4EC5\u5BF9\u5206\u533A\u961F\u5217\u53EF\u7528\u3002"
      }, {
          "246", "JMS \u6D41\u652F\u6301\u5BF9\u4E8E{0}\u9A71\u52A8\u7A0B\u5E8F\u4E0D\u53EF\u7528\u3002"
      }, {
          "247", "JMS \u6D41\u4E0D\u652F\u6301 NON_PERSISTENT \u6D88\u606F\u4F20\u9001\u3002"
      }, {
          "248", "\u5728\u6D41\u5DF2\u7981\u7528\u65F6, \u975E\u6CD5\u5C1D\u8BD5\u4F7F\u7528 JMS \u6D41 API\u3002"
      }, {
          "249", "\u8F93\u5165\u6D41\u8868\u793A\u5FC5\u987B\u6307\u5B9A\u6D88\u606F\u6570\u636E\u3002"
      }, {
          "250", "\u5FC5\u987B\u6307\u5B9A\u8F93\u51FA\u6D41\u4EE5\u5199\u5165\u6D88\u606F\u6570\u636E\u3002"
      }, {
          "251", "\u975E\u6CD5\u5C1D\u8BD5\u540C\u65F6\u4F7F\u7528\u5199\u5165\u65B9\u6CD5\u548C\u6D41 API \u8BBE\u7F6E\u6D88\u606F\u6570\u636E\u3002"
      }, {
          "252", "\u5C06\u6D41\u7528\u4E8E\u51FA\u961F\u65F6, \u975E\u6CD5\u5C1D\u8BD5\u4F7F\u7528{0}\u8BFB\u53D6\u6570\u636E\u3002"
      }, {
          "253", "\u5177\u6709\u975E\u7A7A JMSMessageID \u7684\u6D88\u606F\u4E0A\u4E0D\u5141\u8BB8\u64CD\u4F5C{0}\u3002"
      }, {
          "254", "\u6D41\u672A\u7528\u4E8E\u51FA\u961F, \u8BF7\u4F7F\u7528\u6807\u51C6 JMS API \u6765\u8BFB\u53D6\u6D88\u606F\u6570\u636E\u3002"
      }, {
          "255", "JMS \u6D41\u652F\u6301\u5728\u5177\u6709\u786E\u8BA4\u6A21\u5F0F Session.CLIENT_ACKNOWLEDGE \u548C Session.SESSION_TRANSACTED \u7684\u4F1A\u8BDD\u4E2D\u53EF\u7528"
      }, {
          "256", "javax.jms.Connection \u7684 stop() \u8D85\u65F6\u3002"
      }
  };
}
