package oracle.AQ;

/**
 * Properties of a queue table: payload type ("RAW" or an object type name), storage clause, sort
 * order, multiple consumers, message grouping, compatibility, instances, comment, security,
 * non-repudiation and whether its administration commits on its own.
 */
public class AQQueueTableProperty
{
  /**
   * These are the values for message grouping: NONE (the default) or TRANSACTIONAL.
   */
  public static final int NONE = 0;
  public static final int TRANSACTIONAL = 1;

  /**
   * Set only by the constructor, because no setter exists.
   */
  private String payload_type;
  /**
   * No setter exists here, so the storage clause stays null and non-repudiation stays 0.
   */
  private String storage_clause;
  private String sort_order;
  private boolean multi_consumer;
  private int message_grouping = NONE;
  private String compatible;
  private int primary_instance;
  private int secondary_instance;
  private String comment;
  private boolean secure;
  private int non_repudiation;
  /**
   * This defaults to true and has no setter here.
   */
  private boolean auto_commit = true;

  /** payload_type is "RAW" or the name of an object type; it must be given (error 129). */
  public AQQueueTableProperty(String payload_type) throws AQException
  {
    // Null, empty or blank input fails with error 129. A valid name is stored as given, without
    // trimming.
    if (payload_type == null || payload_type.trim().length() == 0)
      AQUtil.throwAQEx(129);
    this.payload_type = payload_type;
  }

  public String getPayloadType() { return payload_type; }
  public String getStorageClause() { return storage_clause; }
  public String getSortOrder() { return sort_order; }
  public void setSortOrder(String order) { sort_order = order; }
  public boolean isMulticonsumerEnabled() { return multi_consumer; }
  public void setMultiConsumer(boolean multi) { multi_consumer = multi; }
  public int getMessageGrouping() { return message_grouping; }
  public void setMessageGrouping(int grouping) { message_grouping = grouping; }
  public String getCompatible() { return compatible; }
  public void setCompatible(String compatible) { this.compatible = compatible; }
  public int getPrimaryInstance() { return primary_instance; }
  public void setPrimaryInstance(int instance) { primary_instance = instance; }
  public int getSecondaryInstance() { return secondary_instance; }
  public void setSecondaryInstance(int instance) { secondary_instance = instance; }
  public String getComment() { return comment; }
  public void setComment(String comment) { this.comment = comment; }
  public boolean isSecure() { return secure; }
  public void setSecure(boolean secure) { this.secure = secure; }
  public int getNonRepudiation() { return non_repudiation; }
  public boolean isAutoCommitEnabled() { return auto_commit; }
}
