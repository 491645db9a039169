/*
 * Declares the facility name and one MessageKey for each home user control message, numbered 1000
 * through 1022 in sequence; OHUCMsg implements this interface so it can use the constants
 * unqualified as the keys of its rows. Every constant is built from the same facility string and a
 * four-digit number, so a new message takes the next free number and needs a matching row in
 * OHUCMsg.
 */
package oracle.homeuserctl.mesg;

import oracle.ops.mgmt.nls.MessageKey;

/*  Message keys of the home user control tool */
public interface OHUCMsgID
{
  // ******* facility name *******
  public static final String facility = "Ohuc";

  /**
   * These are not compile-time constants, so they are created in declaration order when the
   * interface is first used, which happens before OHUCMsg builds its table from them.
   */
  public static final MessageKey MISSINGPARAMETER              = new MessageKey(facility, "1000");
  public static final MessageKey ILLEGALPARAMETER              = new MessageKey(facility, "1001");
  public static final MessageKey UNABLETOCREATEDIR             = new MessageKey(facility, "1002");
  public static final MessageKey UNABLETOGETORAHOME            = new MessageKey(facility, "1003");
  public static final MessageKey UNABLETOGETWALLET             = new MessageKey(facility, "1004");
  public static final MessageKey UNABLETOGETCRS                = new MessageKey(facility, "1005");
  public static final MessageKey UNABLETOGETNODEUTIL           = new MessageKey(facility, "1006");
  public static final MessageKey UNABLETOUPDATEWALLET          = new MessageKey(facility, "1007");
  public static final MessageKey UNABLETOGETACTIVENODES        = new MessageKey(facility, "1008");
  public static final MessageKey UNABLETOGETNODECONFIG         = new MessageKey(facility, "1009");
  public static final MessageKey UNABLETOGETNODECNAME          = new MessageKey(facility, "1010");
  public static final MessageKey UNABLETOINSTANTIATEUSER       = new MessageKey(facility, "1011");
  public static final MessageKey USERISMSAORBUILTIN            = new MessageKey(facility, "1012");
  public static final MessageKey USERUNDETERMINED              = new MessageKey(facility, "1013");
  public static final MessageKey UNABLETOPROCESSPSSWD          = new MessageKey(facility, "1014");
  public static final MessageKey UNABLETOSETPASSWD             = new MessageKey(facility, "1015");
  public static final MessageKey INVALIDPASSWORD               = new MessageKey(facility, "1016");
  public static final MessageKey FAILEDTOUPDATELOCALSERVICES   = new MessageKey(facility, "1017");
  public static final MessageKey FAILEDTORETRIEVEALLSERVICES   = new MessageKey(facility, "1018");
  public static final MessageKey FAILEDTOUPDATEALLSERVICES     = new MessageKey(facility, "1019");
  /**
   * UNKNOWNEXCEPTIONID and INVALIDOBJSTATUS are the only two messages whose action asks for a run
   * with -trace 16.
   */
  public static final MessageKey UNKNOWNEXCEPTIONID            = new MessageKey(facility, "1020");
  public static final MessageKey INVALIDOBJSTATUS              = new MessageKey(facility, "1021");
  public static final MessageKey CANNOTAUTHENTICATEREMOTREUSER = new MessageKey(facility, "1022");
}
