/*
 * Supplies the Traditional Chinese (Taiwan) text for the JMS error messages, keyed by numeric code
 * strings. The class plugs into java.util.ResourceBundle: a bundle lookup for the zh_TW locale
 * finds it by its class-name suffix. The lookup then calls getContents to get the key/value pairs.
 * Callers pass a code such as "114" to get the localized sentence. Many values contain {0} or {1}
 * placeholders, which the caller must fill, for example with java.text.MessageFormat, before
 * showing the text.
 */
package oracle.jms;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own. The inherited ListResourceBundle turns the array from getContents
 * into its lookup table, and keys are matched exactly as strings. A code missing here, such as
 * "215", makes the inherited getString throw MissingResourceException and does not fall back to a
 * nearby number.
 */
public class AQjmsMessages_zh_TW extends ListResourceBundle

{

  /**
   * Returns the two-column table that ListResourceBundle reads. Each row's first element is the
   * key and its second is the value. Every key and value in the table is a String, so getString,
   * not only getObject, works for each code.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, so every instance of this bundle serves the same rows.
    return contents;
  }

  /**
   * Each row pairs a three-digit code with its message. The codes run from "101" to "210" and then
   * "220" to "256", with no rows for 211 through 219. Placeholder indexes must match the arguments
   * the caller supplies: "206" expects two arguments, so {0} gets the XA error and {1} the Oracle
   * error. Row "174" embeds a newline, so its text prints on two lines. Row "132" shows its limit
   * of 100 as fixed text, not as a placeholder.
   */
  static final Object[][] contents = {


    {"101",   "無效的傳送模式 {0}"}, 
    {"102",   "不支援的功能 {0}"}, 
    {"103",   "方法應該由子類別實行"}, 
    {"104",   "必須指定「訊息有效負載 (Payload)」"}, 
    {"105",   "必須指定代理程式"}, 
    {"106",   "JMSConnection 不能有一個以上的開啟階段作業"}, 
    {"107",   "{0} 不允許有作業"}, 
    {"108",   "類型為 {0} 的訊息無法用於包含類型為 {1} 之有效負載 (payload) 的「目的地」"}, 
    {"109",   "找不到類別: {0}"}, 
    {"110",   "無法寫入特性 {0}"}, 
    {"111",   "必須指定連線"}, 
    {"112",   "連線無效"}, 
    {"113",   "連線為停止狀態"}, 
    {"114",   "連線已關閉"}, 
    {"115",   "用戶已關閉"}, 
    {"116",   "必須指定訂戶名稱"}, 
    {"117",   "轉換失敗 - 無效的特性類型"}, 
    {"118",   "無效的值"}, 
    {"119",   "無效的特性值"}, 
    {"120",   "移出佇列失敗"}, 
    {"121",   "必須指定 DestinationProperty"}, 
    {"122",   "內部錯誤 {0}"}, 
    {"123",   "間隔必須至少 {0} 秒"}, 
    {"124",   "無效的「移出佇列」模式"}, 
    {"125",   "指定的佇列無效"}, 
    {"126",   "指定的主題無效"}, 
    {"127",   "無效的目的地"}, 
    {"128",   "無效的「導覽」模式"}, 
    {"129",   "無效的「有效負載 (payload)」類型"}, 
    {"130",   "不可在 JMS 佇列啟用多重用戶"}, 
    {"131",   "階段作業已關閉"}, 
    {"132",   "超過特性數目上限 (100), 訊息有 {0} 個特性"}, 
    {"133",   "必須指定訊息"}, 
    {"134",   "必須指定名稱"}, 
    {"135",   "不支援驅動程式 {0}"}, 
    {"136",   "只能為具有 ADT 有效負載 (payload) 的目的地指定有效負載因子"}, 
    {"137",   "必須為具有 ADT 有效負載 (payload) 的目的地指定有效負載因子"}, 
    {"138",   "生產者已關閉"}, 
    {"139",   "必須指定特性名稱"}, 
    {"140",   "無效的系統特性"}, 
    {"141",   "佇列表格無效"}, 
    {"142",   "JMS 主題必須建立於多重用戶啟用的佇列表格中"}, 
    {"143",   "必須指定佇列"}, 
    {"144",   "JMS 佇列無法建立於多重用戶啟用的佇列表格中"}, 
    {"145",   "無效的接收者清單"}, 
    {"146",   "註冊失敗"}, 
    {"147",   "無效的 ReplyTo 目的地類型, 或使用保留的 `JMSReplyTo' 代理程式名稱, 或 AQjmsDestination 發生序列化錯誤"}, 
    {"148",   "超過特性名稱大小"}, 
    {"149",   "必須指定訂戶"}, 
    {"150",   "不支援的特性"}, 
    {"151",   "主題的類型不可以是 EXCEPTION"}, 
    {"152",   "無效的存取模式"}, 
    {"153",   "無效的系統特性類型"}, 
    {"154",   "順序偏差值無效"}, 
    {"155",   "AQ 例外 {0}"}, 
    {"156",   "無效的類別 {0}"}, 
    {"157",   "IO 例外 {0}"}, 
    {"158",   "SQL 例外 {0}"}, 
    {"159",   "無效的選擇器 {0}"}, 
    {"160",   "EOF 例外 {0}"}, 
    {"161",   "MessageFormat 例外: {0}"}, 
    {"162",   "無法讀取訊息"}, 
    {"163",   "無法寫入訊息"}, 
    {"164",   "沒有此種元素"}, 
    {"165",   "超過特性值的大小上限"}, 
    {"166",   "必須指定主題"}, 
    {"167",   "必須指定有效負載 (payload) 因子或 Sql_data_class"}, 
    {"168",   "無法同時指定有效負載 (payload) 因子和 sql_data_class "}, 
    {"169",   "Sql_data_class 不可以是空值"}, 
    {"170",   "無效的相關 messageID"}, 
    {"171",   "訊息未包含 {0}"}, 
    {"172",   "一個以上的佇列表格符合查詢 {0}"}, 
    {"173",   "找不到查詢表格 {0}"}, 
    {"174",   "必須為具有物件有效負載 (payload) 的佇列指定類別\n  請使用 dequeue(deq_option, payload_fact) 或 dequeue(deq_option, sql_data_cl)"}, 
    {"175",   "必須指定 DequeueOption"}, 
    {"176",   "必須指定 EnqueueOption"}, 
    {"177",   "無效的有效負載 (payload) 類型: 請在原始有效負載佇例使用 dequeue(deq_option)"}, 
    {"178",   "無效的佇列名稱 - {0}"}, 
    {"179",   "無效的佇列表格名稱 - {0}"}, 
    {"180",   "無效的佇列類型"}, 
    {"181",   "wait_time 的值無效"}, 
    {"182",   "一個以上的佇列符合查詢"}, 
    {"183",   "沒有任何註冊的 AQ 驅動程式"}, 
    {"184",   "佇列物件無效"}, 
    {"185",   "必須指定 QueueProperty"}, 
    {"186",   "必須指定 QueueTableProperty"}, 
    {"187",   "必須指定佇列表格"}, 
    {"188",   "QueueTable 物件無效"}, 
    {"189",   "位元組陣列太小"}, 
    {"190",   "找不到佇列 {0}"}, 
    {"191",   "sql_data_cl 必須是一個實施 SQLData 介面的類別"}, 
    {"192",   "無效的「可見性」值"}, 
    {"193",   "JMS 佇列不能包含類型為 RAW 的有效負載 (payload)"}, 
    {"194",   "階段作業物件無效"}, 
    {"195",   "物件類型無效: 物件必須實施 CustomDatum/ORAData 或 SQLData 介面"}, 
    {"196",   "JMS 作業階段上的同一個目的地不能有一個以上開啟的 QueueBrowser"}, 
    {"197",   "必須為遠端訂戶指定代理程式位址"}, 
    {"198",   "作業無效: 階段作業有設定的權限訊息監聽器"}, 
    {"199",   "註冊非同步接收訊息失敗"}, 
    {"200",   "必須指定目的地"}, 
    {"201",   "必須在 recipient_list 指定所有的接收者."}, 
    {"202",   "取消註冊非同步接收訊息失敗"}, 
    {"203",   "必須指定「有效負載 (payload) 因子」"}, 
    {"204",   "AQ JNI 層中有錯誤"}, 
    {"205",   "命名例外"}, 
    {"206",   "XA 例外 XAError-{0} :: OracleError-{1} "}, 
    {"207",   "JMS 例外 {0}"}, 
    {"208",   "XML SQL 例外 "}, 
    {"209",   "XML SAX 例外 "}, 
    {"210",   "XML 剖析例外 "}, 
    {"220",   "已無法使用連線"}, 
    {"221",   "無法使用連線共用區中可用的實體資料庫"}, 
    {"222",   "無效的「有效負載 (payload)」因子類型"}, 
    {"223",   "具有 Sys.AnyData 有效負載 (payload) 之目的地的有效負載因子必須是空值 - 請使用 typemap"}, 
    {"224",   "Typemap 無效 - 必須使用 SQLType/OraDataFactory 對應傳用, 才能接收 Sys.AnyData 目的地的訊息"}, 
    {"225",   "JDBC 驅動程式無效 - 這項作業必須使用 OCI 驅動程式"}, 
    {"226",   "僅標頭訊息沒有主體"}, 
    {"227",   "嘗試在非交易的 JMS 階段作業確認無效"}, 
    {"228",   "嘗試在非交易的 JMS 階段作業倒回無效"}, 
    {"229",   "必須指定 {0}"}, 
    {"230",   "在具有作用中 TopicSubscriber 之持久訂閱執行的作業無效"}, 
    {"231",   "暫時目的地的用戶必須屬於建立暫時目的地的連線/階段作業"}, 
    {"232",   "指定給 JMS 連線的使用者/密碼無效"}, 
    {"233",   "沒有必要的訂戶資訊"}, 
    {"234",   "不能在目前的訊息網域執行這項作業"}, 
    {"235",   "無法將長期訂戶名稱與取消訂閱方法中的某個主題做連結."}, 
    {"236",   "OJMS 發現無效的 OCI 處理."}, 
    {"237",   "無法啟動訊息監聽器的繫線."}, 
    {"238",   "非法嘗試在交易的「JMS 階段作業」進行復原"}, 
    {"239",   "嘗試在 XASession 呼叫 {0} 方法無效."}, 
    {"240",   "嘗試在其他動作之後呼叫 setClientID 無效."}, 
    {"241",   "嘗試刪除用戶正在使用的暫時目的地無效."}, 
    {"242",   "使用立即可見性和 3 階段的排入佇列程序將訊息排入佇列的嘗試無效."}, 
    {"243",   "找不到主題 {0}"}, 
    {"244",   "{0} 作業對「水平分割佇列」無效."}, 
    {"245",   "唯有「水平分割佇列」提供「JMS 串流」支援."}, 
    {"246",   "{0} 驅動程式不提供「JMS 串流」支援."}, 
    {"247",   "「JMS 串流」不支援 NON_PERSISTENT 訊息傳遞."}, 
    {"248",   "串流功能停用時, 不能嘗試使用「JMS 串流 API」."}, 
    {"249",   "必須指定代表訊息資料的 InputStream."}, 
    {"250",   "必須指定 OutputStream, 才能寫入訊息資料."}, 
    {"251",   "不能嘗試同時使用寫入方法和「串流 API」來設定訊息資料."}, 
    {"252",   "串流搭配移出佇列使用時, 不能嘗試使用 {0} 讀取資料."}, 
    {"253",   "不能對 JMSMessageID 為空值的訊息進行 {0} 作業."}, 
    {"254",   "串流未搭配移出佇列使用, 請使用標準 JMS API 來讀取訊息資料."}, 
    {"255",   "認可模式為 Session.CLIENT_ACKNOWLEDGE 和 Session.SESSION_TRANSACTED 的階段作業提供「JMS 串流」支援"}, 
    {"256",   "javax.jms.Connection 的 stop() 逾時."}

  };

}
