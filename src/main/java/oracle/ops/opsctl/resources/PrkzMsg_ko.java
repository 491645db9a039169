/*
 * Supplies a ListResourceBundle for the ko locale. Its table pairs each message key with a
 * three-element String array: the localized text written as Unicode escapes, then an English
 * "*Cause:" line, then an English "*Action:" line. The keys fall into three groups: numeric
 * status, usage and error messages from "1000" through "1116", option help lines from "_001"
 * through "_045", and a final "99999" entry. The parent bundle calls getContents on the first
 * lookup and builds its key map from the returned rows. Each value is a String[], not a String, so
 * lookups must use getObject or getStringArray; getString would throw a ClassCastException.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * The content holder for messages in the ko locale.
 */
public class PrkzMsg_ko extends ListResourceBundle
                        implements PrkzMsgID
{

  /**
   * The static array of messages which maps each message ID
   * to the message in the appropriate language.  The array is
   * parsed by the parent class as needed to build a hash table of String ID's
   * keys each of which has the appropriate translated message.
   */
  private static final Object[][] contents =
  {
		  
		  
/*** RBUpgrade :start ***/

		  /** Message_Number - 1000
		   *  Category       - Add
		   *  Messages for adding havip and exportfs
		   */
		  {"1000",
			  new String[]
					  {
				  "\nOracle Clusterware\uc5d0 \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
				  "*Cause:    Status message",
				  "*Action:   Not an error"
					  }
		  },
		  /**Addins with extra new line for better display**/
		  {"1001",
			  new String[]
					  {
				  "\nOracle Clusterware\uc5d0 HAVIP \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
				  "*Cause:    Status message",
				  "*Action:   Not an error"
					  }
		  },

		  /** Message_Number - 1002
		   *  Category   - Remove
		   *  Messages for removing havip & exportfs
		   */
		  {"1002",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c HAVIP \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
          {"1003",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  /** Message_Number - 1004
		   *  Category   - Start
		   *  Messages for Starting havip & exportfs
		   */
		  {"1004",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c HAVIP\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1005",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc2dc\uc791\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  /** Message_Number - 1006
		   *  Category   - Stop
		   *  Messages for Stopping havip & exportfs
		   */
		  {"1006",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c HAVIP\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1007",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc815\uc9c0\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  /** Message_Number - 1008
		   *  Category   - Collect Info
		   *  Messages for Config of havip & exportfs
		   */
		  {"1008",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c HAVIP\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1009",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  /** Message_Number - 1010
		   *  Category   - Collect Info
		   *  Messages for Status of havip & exportfs
		   */
		  {"1010",
			  new String[]
					  {
				  "\n\uc9c0\uc815\ub41c HAVIP\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1011",
			  new String[]
					  {
				  "\n\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  /** Message_Number - 1012
		   *  Category   - Enable
		   *  Messages for Enabling havip & exportfs
		   */
		  {"1012",
			  new String[]
					  {
				  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 HAVIP\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1013",
			  new String[]
					  {
				  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  /** Message_Number - 1014
		   *  Category   - Disable
		   *  Messages for Disabling havip & exportfs
		   */
		  {"1014",
			  new String[]
					  {
				  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 HAVIP\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1015",
			  new String[]
					  {
				  "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  /** Message_Number - 1016
		   *  Category   - Result Display
		   *  Messages to show the results/status upon start/stop/enable/disable
		   *  enable/disable/start/stop havip {0} - {1}
		   */
		  {"1016",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1017",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1018",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1019",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  /** Message_Number - 1020
		   *  Category   - Result Display
		   *  Messages to show the results/status upon start/stop/enable/disable
		   *  enable/disable/start/stop export filesytem {0} - {1}
		   */
		  {"1020",
			  new String[]
					  {
				  "{1} \ub178\ub4dc\uc5d0\uc11c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc775\uc2a4\ud3ec\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1021",
			  new String[]
					  {
				  " \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc775\uc2a4\ud3ec\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1022",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1023",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
          /** Message_Number - 1024
		   *  Category   - Config
		   *  Messages to show the config fo the havip
		   * Config havip {0} {1}
		   */ 
          {"1024",
			  new String[]
					  {
				  "HAVIP\uac00 \uc874\uc7ac\ud568: {0} \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638 {1}",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1025",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
          {"1026",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1027",
			  new String[]
					  {
				  "HAVIP\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //"Exported Path: {0}"
		  {"1028",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8\ub41c \uacbd\ub85c: {0}",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Already disabled havip
		  {"1029",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
				  "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."
					  }
		  },

		  //Already disabled exportfs
		  {"1030",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
				  "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command."
					  }
		  },

		  //Already enabled havip
		  {"1031",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
				  "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."
					  }
		  },

		  //Already enabled exportfs
		  {"1032",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
				  "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command."
					  }
		  },

		  /** Message_Number - 1033
		   *  Category   - Collect Info
		   *  Messages for verbose display of export file system
		   */
		  {"1033",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \uc635\uc158: {0}",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },
		  {"1034",
			  new String[]
					  {
				  "\uad6c\uc131\ub41c \ud074\ub77c\uc774\uc5b8\ud2b8: {0}",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Message for success naessage in case of havip relocation services
		  {"1035",
			  new String[]
					  {
				  "HAVIP\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc7ac\ubc30\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  {"1036",
			  new String[]
					  {
				  "\nOracle Clusterware\uc758 HAVIP \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  {"1037",
			  new String[]
					  {
				  "\nOracle Clusterware\uc5d0\uc11c \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  {"1038",
			  new String[]
					  {
				  "HAVIP\ub97c \ud604\uc7ac \ub178\ub4dc\uc5d0\uc11c \ud074\ub7ec\uc2a4\ud130\uc758 \ub2e4\ub978 \ub178\ub4dc\ub85c \uc7ac\ubc30\ud558\uc2ed\uc2dc\uc624.\n",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Command to add HAVIP. Short help message
		  {"1039",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Command to relocate HAVIP. Short help message
		  {"1040",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Command to config HAVIP. Short help message
		  {"1041",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl config havip [-id <id>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for enable havip -id havip1
		  {"1042",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl enable havip -id <id> [-node <node_name>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for disable havip -id havip1
		  {"1043",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl disable havip -id <id> [-node <node_name>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for start havip -id havip1
		  {"1044",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl start havip -id <id> [-node <node_name>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for stop havip -id havip1
		  {"1045",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl stop havip -id <id> [-node <node_name>] [-force]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for status havip -id havip1
		  {"1046",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl status havip [-id <id>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for remove havip -id havip1
		  {"1047",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl remove havip -id <id> [-force]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for modify havip -id havip1
		  {"1048",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>]] [-description <text>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for add exportfs 
		  {"1049",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl add exportfs -name <expfs_name>  -id <id> -path <exportpath> [-clients <export_clients>] [-options <export_options>] ",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for config exportfs 
		  {"1050",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl config exportfs [-name <expfs_name> | -id <havip id>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for enable exportfs 
		  {"1051",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl enable exportfs -name <expfs_name>",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for disable exportfs 
		  {"1052",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl disable exportfs -name <expfs_name>",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for start exportfs 
		  {"1053",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl start exportfs {-name <expfs_name> | -id <havip id> }",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for stop exportfs 
		  {"1054",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl stop exportfs {-name <expfs_name> | -id <havip id> } [-force]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for status exportfs 
		  {"1055",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl status exportfs [-name <expfs_name> |-id <havip id>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for remove exportfs 
		  {"1056",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl remove exportfs -name <expfs_name> [-force]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

		  //Usage message for modify exportfs 
		  {"1057",
			  new String[]
					  {
				  "\uc0ac\uc6a9\ubc95: srvctl modify exportfs -name <expfs_name> [-path <exportpath>] [-clients <export_clients>] [-options <export_options>]",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
		  },

	  //Message for add havip
	  {"1058",
			  new String[]
					  {
				  "{0} \uc8fc\uc18c\uc5d0 \ub300\ud55c HAVIP\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4.",
				  "*Cause: An attempt to add a HAVIP found that it already exists",
				  "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."
					  }
      },
	  //Message for add exportfs
	  {"1059",
			  new String[]
					  {
				  "ID\uac00 {0}\uc778 HAVIP\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
				  "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."
					  }
      },
	  //Message for expfs does not exist
	  {"1060",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The export file system resource with the specified name does not exist.",
				  "*Action: Check the name and retry with the export file system name that is already configured."
					  }
      },
	  //Message for expfs not configured
	  {"1061",
			  new String[]
					  {
				  "\uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
      },
	  //Modify network type message
	  {"1062",
			  new String[]
					  {
				  "\ub124\ud2b8\uc6cc\ud06c \uc720\ud615 \"{0}\"(\uc73c)\ub85c \uc218\uc815\ud560 \uc11c\ube0c\ub137\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub124\ud2b8\uc6cc\ud06c \uc720\ud615 \"{1}\"(\uc73c)\ub85c \uad6c\uc131\ub41c \ub450 \uac1c\uc758 \uc11c\ube0c\ub137\uc774 \ub124\ud2b8\uc6cc\ud06c \ub9ac\uc18c\uc2a4\uc5d0 \uc788\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
				  "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."
					  }
      },
	  //Message to report per-node state of havip
	  {"1063",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
      },
	  //Message to report per-node state of havip
	  {"1064",
			  new String[]
					  {
				  "HAVIP {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: Status message",
				  "*Action: Not an error"
					  }
      },
	  //Conflicting -name and -id options
	  {"1065",
			  new String[]
					  {
				  "\ubd80\uc801\ud569\ud55c \uc635\uc158 \uc870\ud569\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The '-name' and '-id' options cannot be combined together.",
				  "*Action: Issue the command with either '-name' or '-id' option."
					  }
      },
	  //Invalid subnet string
	  {"1066",
			  new String[]
					  {
				  "\ubd80\uc801\ud569\ud55c \uc11c\ube0c\ub137 \ubb38\uc790\uc5f4: \"{0}\"",
				  "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.",
				  "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."
					  }
      },
	  //Invalid subnet mask string
	  {"1067",
			  new String[]
					  {
				  "\ubd80\uc801\ud569\ud55c \uc11c\ube0c\ub137 \ub9c8\uc2a4\ud06c \ubb38\uc790\uc5f4: \"{0}\"",
				  "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.",
				  "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."
					  }
      },




/*** RBUpgrade :end ***/ 

/*** RBRelease :start ***/

		  {"1068",
			  new String[]
					  {
				  "{0} \uac1d\uccb4\ub294 Windows \uc6b4\uc601 \uccb4\uc81c\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
				  "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."
					  }
      },
	  {"1069",
			  new String[]
					  {
				  "\"srvctl modify network -iptype both\"\uc5d0\ub294 {0} \uc635\uc158\uc774 \ud3ec\ud568\ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
				  "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."
					  }
      },
	  
      /* Message 1070 */
      {"1070",
			  new String[]
					  {
				  "\ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc744 {0}\uc5d0\uc11c {1}(\uc73c)\ub85c \ubcc0\uacbd\ud558\ub824\uba74 \uc0c8 VIP \uc8fc\uc18c\uac00 \ud544\uc694\ud569\ub2c8\ub2e4.",
				  "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
				  "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."
					  }
      },

      /* Message 1071 */
      {"1071",
			  new String[]
					  {
				  "'-netnum' \uc635\uc158\uc740 '-address' \uc635\uc158 \uc5c6\uc774 \uc81c\uacf5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
				  "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."
					  }
      },
/* Message 1072 */
      {"1072",
                          new String[]
                                          {
                                  "SCAN \uc774\ub984 \"{0}\"\uc774(\uac00) {1} \ub124\ud2b8\uc6cc\ud06c\uc5d0\uc11c \uc774\ubbf8 \ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                                  "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
                                  "*Action: Use a distinct SCAN name."
                                          }
      },
/* Message 1073 */
      {"1073",
			  new String[]
					  {
				  "GNS\uac00 \uad6c\uc131\ub418\uc9c0 \uc54a\uc544 \ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc744 'mixed'\ub85c \uc218\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
				  "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
				  "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."
					  }
      },
/* Message 1074 */
      {"1074",
			  new String[]
					  {
				  "\uc9c0\uc815\ub41c \uc11c\ube0c\ub137 \"{0}\"\uc774(\uac00) \uad6c\uc131\ub41c \uc11c\ube0c\ub137\uacfc \uc77c\uce58\ud558\uc9c0 \uc54a\uc544 \ub124\ud2b8\uc6cc\ud06c \uc720\ud615 \uc218\uc815\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.",
				  "*Cause: The specified subnet did not match any configured subnet in the network resource.",
				  "*Action: Specify a configured subnet to modify its network type."
					  }
      },
/* Message 1075 */
      {"1075",
			  new String[]
					  {
				  "'-iptype' \uc635\uc158\uc744 '-subnet'\uacfc \ud568\uaed8 \uc81c\uacf5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
				  "*Cause: A command attempted to modify both the network IP type and its subnet.",
				  "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."
					  }
      },
/* Message 1076 */
      {"1076",
			  new String[]
					  {
				  "\ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc774 'mixed'\uc778 \ub124\ud2b8\uc6cc\ud06c\ub97c \uc218\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
				  "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
				  "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."
					  }
      },
/* Message 1077 */
      { "1077",
			  new String[]
					  {
				"\uc804\ub2ec \uc911\uc778 \ub3c4\uba54\uc778\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.",
				"*Cause:",
				"*Action:"
					  }
      },
/* Message 1078 */
      {"1078",
			  new String[]
					  {
				"{0} \uac1d\uccb4\uac00 ASM \ud074\ub77c\uc774\uc5b8\ud2b8 \ud074\ub7ec\uc2a4\ud130\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
				"*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
				"*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."
					  }
      },
/* Message 1079 */
      { "1079",
			  new String[]
					  {
				"''-invitedsubnets'' \uc635\uc158\uc5d0 \ub300\ud55c \uc11c\ube0c\ub137 \uac12 {0}\uc774(\uac00) \ubd80\uc801\ud569\ud569\ub2c8\ub2e4.",
				"*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
				"*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 203.0.113.0/24) or wild cards."
					  }
      },
/* Message 1080 */
      { "1080",
			  new String[]
					  {
				"'-netnum' \uc635\uc158\uacfc '-vip' \uc635\uc158\uc774 \ucda9\ub3cc\ud569\ub2c8\ub2e4.",
				"*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
				"*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."
					  }
      },
/* Message 1081 */
      {"1081",
			  new String[]
					  {
				"\ud648 \ub178\ub4dc: {0}",
				"*Cause: Status message",
				"*Action: Not an error"
					  }
      },
/* Message 1082 */
      {"1082",
			  new String[]
					  {
				"VIP \uc774\ub984 \"{0}\"\uc744(\ub97c) \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
				"*Cause: An unresolvable VIP name was specified.",
				"*Action: Make sure that the VIP name resolves to an IP address."
					  }
      },
/* Message 1083 */
      {"1083",
			  new String[]
					  {
				"VIP \uc774\ub984 \"{0}\"\uc774(\uac00) VIP\uc5d0\uc11c \ucc3e\uc744 \uc218 \uc5c6\ub294 \"{1}\"(\uc73c)\ub85c \ubd84\uc11d\ub429\ub2c8\ub2e4.",
                                "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
                                "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."
                                        }
      },
/* Message 1084 */
      {"1084",
			  new String[]
					  {
				"\ucd94\uac00\ud55c \uc9c0\uc815\ub41c \uc11c\ube0c\ub137({0})\uc5d0 \ub300\ud55c \ub124\ud2b8\uc6cc\ud06c \uc720\ud615\uc744 ''mixed''\ub85c \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
				"*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
				"*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."
					  }
      },
/* Message 1085 */
      {"1085",
			  new String[]
					  {
				"\ub0b4\ubd80 \uc624\ub958: {0}",
				"*Cause: An internal error occurred. The included value is an internal identifier.",
				"*Action: Oracle internal error. Contact Oracle Support Services."
					  }
      },

/*** RBRelease : NAS Starts ***/
      /** Message_Number - 1086
       *  Category   - Add
       *  Messages for adding NAS
       */
      {"1086",
    	  new String[]
    			  {
              "\nOracle Clusterware\uc5d0 NAS(Network Attached Storage) \uad6c\uc131\uc744 \ucd94\uac00\ud569\ub2c8\ub2e4.\n",
    			  "*Cause:    Status message",
    			  "*Action:   Not an error"
    			  }
      },
      /**Addins with extra new line for better display**/
      {"1087",
    	  new String[]
    			  {
              "\nOracle Clusterware\uc758 NAS(Network Attached Storage) \uad6c\uc131\uc744 \uc218\uc815\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1088
       *  Category   - Remove
       *  Messages for removing NAS
       */
      {"1088",
    	  new String[]
    			  {
              "\n\uc9c0\uc815\ub41c NAS(Network Attached Storage) \uad6c\uc131\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1089
       *  Category   - Start
       *  Messages to mount a file system
       */
      {"1089",
    	  new String[]
    			  {
              "\n\uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1090
       *  Category   - Stop
       *  Messages to unmount a file system
       */
      {"1090",
    	  new String[]
    			  {
              "\n\uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1091
       *  Category   - Collect Info
       *  Messages for Config of NAS
       */
      {"1091",
    	  new String[]
    			  {
              "\n\uc9c0\uc815\ub41c NAS(Network Attached Storage)\uc5d0 \ub300\ud55c \uad6c\uc131 \uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1092
       *  Category   - Collect Info
       *  Messages for Status of NAS(s)
       */
      {"1092",
    	  new String[]
    			  {
              "\n\uc9c0\uc815\ub41c NAS(Network Attached Storage)\uc758 \ud604\uc7ac \uc0c1\ud0dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1093
       *  Category   - Enable
       *  Messages for enabling NAS
       */
      {"1093",
    	  new String[]
    			  {
              "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1094
       *  Category   - Disable
       *  Messages for disabling NAS
       */
      {"1094",
    	  new String[]
    			  {
              "\nOracle Clusterware \uad00\ub9ac\uc5d0 \ub300\ud574 \uc9c0\uc815\ub41c NAS(Network Attached Storage)\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4.\n",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      
      /* Getting started NAS syntax messages */
      {"1095",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl add mountfs -name <mountfs_name> -path <mount_path> -exportserver <server_name> -exportpath <\uacbd\ub85c> [-mountoptions <mount_options>] [-user <\uc0ac\uc6a9\uc790>]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1096",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] [-exportserver <server_name>] [-exportpath <\uacbd\ub85c>] [-mountoptions <mount_options>] [-user <\uc0ac\uc6a9\uc790>]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1097",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl remove mountfs -name <mountfs_name> [-force]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1098",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl config mountfs [-name <mountfs_name>]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
/* 1099 */
      {"1099",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1100",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl stop mountfs -name <mountfs_name> [-node <node_list>] [-force]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1101",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl status mountfs -name <mountfs_name>",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1102",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1103",
          new String[]
              {
          "\uc0ac\uc6a9\ubc95: srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1104",
          new String[]
              {
          "NAS(Network Attached Storage) {0}\uc774(\uac00) {1} \ub178\ub4dc\uc5d0 \ub9c8\uc6b4\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1105",
          new String[]
              {
          "NAS(Network Attached Storage) {0}\uc774(\uac00) \ub9c8\uc6b4\ud2b8\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1106",
          new String[]
              {
          "NAS(Network Attached Storage) {0}\uc774(\uac00) \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1107",
          new String[]
              {
          "NAS(Network Attached Storage) {0}\uc774(\uac00) \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1108",
          new String[]
              {
          "\uc774\ub984: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1109",
          new String[]
              {
          "\ub9c8\uc6b4\ud2b8 \uc704\uce58 \uacbd\ub85c: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1110",
          new String[]
              {
          "\ub9c8\uc6b4\ud2b8 \uc635\uc158: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1111",
          new String[]
              {
          "\uc775\uc2a4\ud3ec\ud2b8 \uc11c\ubc84: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1112",
          new String[]
              {
          "\uc775\uc2a4\ud3ec\ud2b8 \uacbd\ub85c: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1113",
          new String[]
              {
          "\uc720\ud615: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      {"1114",
          new String[]
              {
          "\uc0ac\uc6a9\uc790: {0}",
              "*Cause: Status message",
              "*Action: Not an error"
              }
      },
      /** Message_Number - 1115
       *  Category   - Enable
       *  Messages to report state of machine
       */
      {"1115",
    	  new String[]
    			  {
              "NAS(Network Attached Storage)\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428: {0}",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
      /** Message_Number - 1116
       *  Category   - Disable
       *  Messages to report state of machine
       */
      {"1116",
    	  new String[]
    			  {
              "NAS(Network Attached Storage)\uac00 \ub178\ub4dc\uc5d0\uc11c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub428: {0}",
    			  "*Cause: Status message",
    			  "*Action: Not an error"
    			  }
      },
/*** RBRelease : NAS Ends ***/

      /**
       * help strings for command options
       */
      /* 001 */
      {
        "_001",
        new String[]
        {
          "    -{0}                                   \uc0c1\uc138 \uc815\ubcf4 \ucd9c\ub825",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }
      },
      /* 002 */
      {
        "_002",
        new String[]
        {
          "    -{0}                                      \uc0ac\uc6a9\ubc95 \uc778\uc1c4",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }
      },
      /* 003 */
      {
        "_003",
        new String[]
        {
          "    -{0}                                     \uac15\uc81c \uc81c\uac70(\uc885\uc18d\uc131 \ubb34\uc2dc)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
      },
      /* 004 */
      {
        "_004",
        new String[]
        {
          "    -{0}                                     \uac15\uc81c \uc815\uc9c0",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
      },
      /* 005 */
      {
        "_005",
        new String[]
        {
          "    -{0}                                         \uc0c1\uc138 \uc815\ubcf4 \ucd9c\ub825",
          "*Cause: Status message for -verbose(v)",
          "*Action: Not an error"
        }
      },
      /* 006 */
      {
        "_006",
        new String[]
        {
          "    -{0}                                            \uc0ac\uc6a9\ubc95 \uc778\uc1c4",
          "*Cause: Status message for -help(h)",
          "*Action: Not an error"
        }
      },
      /* 007 */
      {
        "_007",
        new String[]
        {
          "    -{0}     <node_name>                            \ub178\ub4dc \uc774\ub984",
          "*Cause: Status message for -node(n)",
          "*Action: Not an error"
        }
      },
      /* 008 */
      {
        "_008",
        new String[]
        {
          "    -{0}   <network_number>                              \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638(\uae30\ubcf8 \ubc88\ud638: 1)",
          "*Cause: Status message for -netnum(k)",
          "*Action: Not an error"
        }
      },
      /* 009 */
      {
        "_009",
        new String[]
        {
          "    -{0}                                           \uac15\uc81c \uc81c\uac70(\uc885\uc18d\uc131 \ubb34\uc2dc)",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
      },
      /* 010 */
      {
        "_010",
        new String[]
        {
          "    -{0}                                           \uac15\uc81c \uc815\uc9c0",
          "*Cause: Status message for -force(f)",
          "*Action: Not an error"
        }
      },
      /* 011 */
      {
        "_011",
        new String[]
        {
          "    -{0}                                        \ud504\ub86c\ud504\ud2b8 \ud45c\uc2dc \uc548\ud568",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* 012 */
      {
        "_012",
        new String[]
        {
          "    -{0}     <name_list>                            \ud658\uacbd \ubcc0\uc218 \uc774\ub984",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }
      },
      /* 013 */
      {
        "_013",
        new String[]
        {
          "    -{0}     <name>=<val>,...                       \ud658\uacbd \ubcc0\uc218\uc758 \uc774\ub984 \ubc0f \uac12",
          "*Cause: Status message for -envs(t)",
          "*Action: Not an error"
        }
      },
      /* 014 */
      {
        "_014",
        new String[]
        {
          "    -{0}      <name>=<val>                           \ub2e8\uc77c \ud658\uacbd \ubcc0\uc218\uc758 \uc774\ub984 \ubc0f \uac12",
          "*Cause: Status message for -env(T)",
          "*Action: Not an error"
        }
      },
      /* 015 */
      {
        "_015",
        new String[]
        {
          "    -{0}                                 \ubcfc\ub968\uc774 \uc2e4\ud589 \uc911\uc778 \ubaa8\ub4e0 \ub178\ub4dc\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4.",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
      },
      /* 016 */
      {
        "_016",
        new String[]
        {
          "    -{0}                     \ubaa8\ub4e0 \ub124\ud2b8\uc6cc\ud06c\uc5d0 \ub300\ud55c SCAN VIP",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
      },
      /* 017 */
      {
        "_017",
        new String[]
        {
          "    -{0}                     \ubaa8\ub4e0 \ub124\ud2b8\uc6cc\ud06c\uc5d0 \ub300\ud55c SCAN \ub9ac\uc2a4\ub108",
          "*Cause: Status message for -all(a)",
          "*Action: Not an error"
        }
      },
      /* 018 */
      {
        "_018",
        new String[]
        {
          "    -{0}  <network_number>                         \uc218\uc815\ud560 SCAN\uc758 \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* 019 */
      {
        "_019",
        new String[]
        {
          "    -{0}  <network_number>                         \uc218\uc815\ud560 SCAN \ub9ac\uc2a4\ub108\uc758 \ub124\ud2b8\uc6cc\ud06c \ubc88\ud638",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* 020 */
      {
        "_020",
        new String[]
        {
          "    -{0}                                   \ucd5c\ud558\uc704 \ub178\ub4dc\uc5d0 \ub300\ud55c \ub124\ud2b8\uc6cc\ud06c \uad6c\uc131",
          "*Cause: Status message for -leaf",
          "*Action: Not an error"
        }
      },
      /* 021 */
      {
        "_021",
        new String[]
        {
          "    -{0}                                 VIP \uc8fc\uc18c\uc5d0 \ub300\ud55c \uc5f0\uacb0 \uac00\ub2a5\uc131 \uac80\uc0ac \uac74\ub108\ub6f0\uae30",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }
      },
      /* 022 */
      {
        "_022",
        new String[]
        {
          "    -{0}                                 IP \uc8fc\uc18c\uc5d0 \ub300\ud55c \uc5f0\uacb0 \uac00\ub2a5\uc131 \uac80\uc0ac \uac74\ub108\ub6f0\uae30",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }
      },
      /* _023 */
      {
        "_023",
        new String[]
        {
          "    -invitednodes <node_list>            \ub9ac\uc2a4\ub108\uc5d0 \ub4f1\ub85d\ud560 \uc218 \uc788\ub3c4\ub85d \ud5c8\uc6a9\ub418\ub294 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \uc774\ub984 \ubaa9\ub85d",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* _024 */
      {
        "_024",
        new String[]
        {
          "    -invitedsubnets <subnet_list>        \ub9ac\uc2a4\ub108\uc5d0 \ub4f1\ub85d\ud560 \uc218 \uc788\ub3c4\ub85d \ud5c8\uc6a9\ub418\ub294 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \uc11c\ube0c\ub137 \ubaa9\ub85d",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* _025 */
      {
        "_025",
        new String[]
        {
          "    -clientdata < file>          SSL\uc744 \uc0ac\uc6a9\ud558\uc5ec ONS \ud1b5\uc2e0\uc744 \ubcf4\uc548\ud558\uae30 \uc704\ud574 \uc784\ud3ec\ud2b8\ud560 \uc804\uc790 \uc9c0\uac11\uc774 \ud3ec\ud568\ub41c \ud30c\uc77c",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* _026 */
      {
        "_026",
        new String[]
        {
          "    -clientdata < file>          \uc784\ud3ec\ud2b8\ud560 \uc804\uc790 \uc9c0\uac11\uc774 \ud3ec\ud568\ub41c \ud30c\uc77c \ub610\ub294 \ube48 \ubb38\uc790\uc5f4(ONS \ud1b5\uc2e0 \ubcf4\uc548\uc744 \uc704\ud574 SSL\uc5d0 \uc0ac\uc6a9\ub41c \uc804\uc790 \uc9c0\uac11\uc744 \uc0ad\uc81c\ud558\ub824\ub294 \uacbd\uc6b0)",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* _027 */
      {
        "_027",
        new String[]
        {
          "    -{0}                ONS\ub9cc \uc2dc\uc791",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* _028 */
      {
        "_028",
        new String[]
        {
          "    -{0}                 ONS\ub9cc \uc815\uc9c0",
          "*Cause: Status message",
          "*Action: Not an error"
        }
      },
      /* _029 */
      {
        "_029",
        new String[]
        {
          "-adminhelper, -onsonly \uc911 \ud558\ub098\ub9cc \uc9c0\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
          "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
          "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"
        }
      },
      /* _030 */
      {
        "_030",
        new String[]
        {
          "-adminhelper, -onsonly, -relocate \uc911 \ud558\ub098\ub9cc \uc9c0\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
          "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly, relocate",
          "*Action: run the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"
        }
      },

      /* _031 */
      {
        "_031",
        new String[]
        {
          "    -{0} <node_name>          \uc120\ud638 \ub178\ub4dc \ub610\ub294 \ube48 \ubb38\uc790\uc5f4(\ud648 \ub178\ub4dc\ub97c \uc9c0\uc6b0\ub824\ub294 \uacbd\uc6b0)",
          "*Cause: Status message for -homenode",
          "*Action: Not an error"
        }
      },
      
      /* _032 */
      {
        "_032",
        new String[]
        {
          "    -{0} \"<pingtarget_list>\"                  \ud551\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c IP \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984 \ubaa9\ub85d",
          "*Cause: Status message for -pingtarget",
          "*Action: Not an error"
        }
      },
      
      /* _033 */
      {
        "_033",
        new String[]
        {
          "    -{0}                                 VIP \uc8fc\uc18c\uc5d0 \ub300\ud55c \uc5f0\uacb0 \uac00\ub2a5\uc131 \uac80\uc0ac \ubc0f ONS \ud3ec\ud2b8 \uac80\uc99d\uc744 \uac74\ub108 \ub701\ub2c8\ub2e4.",
          "*Cause: Status message for -skip(s)",
          "*Action: Not an error"
        }
      },

      /* Start msg mount */
      /* _034 */
      {
        "_034",
        new String[]
        {
          "    -{0}     <mountfs_name>                            NAS(Network Attached Storage)\uc5d0 \ub300\ud55c \uace0\uc720\ud55c \uc774\ub984\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -name",
          "*Action: Not an error"
        }
      },
      /* _035 */
      {
        "_035",
        new String[]
        {
          "    -{0}     <mount_path>                              NAS(Network Attached Storage)\uc758 \ub9c8\uc6b4\ud2b8 \uacbd\ub85c\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -path",
          "*Action: Not an error"
        }
      },
      /* _036 */
      {
        "_036",
        new String[]
        {
          "    -{0}     <server_name>                     \uc775\uc2a4\ud3ec\ud2b8 \uc11c\ubc84 \uc774\ub984\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -exportserver",
          "*Action: Not an error"
        }
      },
      /* _037 */
      {
        "_037",
        new String[]
        {
          "    -{0}     <\uacbd\ub85c>                              \uc775\uc2a4\ud3ec\ud2b8 \ud30c\uc77c \uacbd\ub85c\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -exportpath",
          "*Action: Not an error"
        }
      },
      /* _038 */
      {
        "_038",
        new String[]
        {
          "    -{0}     <mount_options>                      NAS(Network Attached Storage)\uc758 \ub9c8\uc6b4\ud2b8 \uc635\uc158\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -mountoptions",
          "*Action: Not an error"
        }
      },
      /* _039 */
      {
        "_039",
        new String[]
        {
          "    -{0}     <\uc0ac\uc6a9\uc790>                                    NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8 \ubc0f \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud560 \uc218 \uc788\ub294 \uad8c\ud55c\uc774 \ubd80\uc5ec\ub41c \uc0ac\uc6a9\uc790\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -user",
          "*Action: Not an error"
        }
      },
      
      /* msg mount end */
      /* msg start naserver */
      /* _040 */
      {
        "_040",
        new String[]
        {
          "    -{0}                                   NAS(Network Attached Storage)\ub97c \uc81c\uac70\ud558\ub294 \ub3d9\uc548 \ub9ac\uc18c\uc2a4 \uc885\uc18d\uc131\uc744 \ubb34\uc2dc\ud569\ub2c8\ub2e4.",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }
      },
      /* _041 */
      {
        "_041",
        new String[]
        {
          "    -{0}                                   NAS(Network Attached Storage)\ub97c \uc815\uc9c0\ud558\ub294 \ub3d9\uc548 \ub9ac\uc18c\uc2a4 \uc885\uc18d\uc131\uc744 \ubb34\uc2dc\ud569\ub2c8\ub2e4.",
          "*Cause: Status message for -force",
          "*Action: Not an error"
        }
      },
      /* _042 */
      {
        "_042",
        new String[]
        {
          "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
      },
      /* _043 */
      {
        "_043",
        new String[]
        {
          "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
      },
      /* _044 */
      {
        "_044",
        new String[]
        {
          "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
      },
      /* _045 */
      {
        "_045",
        new String[]
        {
          "    -{0}     <node_list>                          NAS(Network Attached Storage)\ub97c \uac1c\ubcc4\uc801\uc73c\ub85c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud560 \ucf64\ub9c8\ub85c \uad6c\ubd84\ub41c \ub178\ub4dc \ubaa9\ub85d\uc785\ub2c8\ub2e4.",
          "*Cause: Status message for -node",
          "*Action: Not an error"
        }
      },
      /** Catch all */
      {
        "99999",
        new String[]
        {
          "\ub354\ubbf8 \uba54\uc2dc\uc9c0", "\uc6d0\uc778", "\uc870\uce58"
        }
      }
  };


  /**
   * Returns the message table for the ko locale.
   *
   * @return The array mapping each message ID to its messages.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a new array, so every instance of this bundle
    // reads the same rows. Placeholders match arguments by index, not by where they appear in the
    // text. Row "1020" puts {1} ahead of {0}, yet a caller still passes argument 0 first and
    // argument 1 second. The other two-argument rows, such as "1016", "1024" and "1063", need
    // their arguments in the same index order. Each key must be non-null and unique, because the
    // parent loads the rows into a map keyed by the first column.
    return contents;
  }
}
