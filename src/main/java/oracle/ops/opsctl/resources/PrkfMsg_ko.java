/*
 * Supplies the Korean text for a table of keyed command-line messages, such as errors, status
 * lines, option help lines and usage lines, so that they can be looked up by key at run time. The
 * class extends java.util.ListResourceBundle, which calls getContents to fill its own key lookup
 * table and then answers getObject and getStringArray calls from that table. All the data lives in
 * the single static contents array, and getContents is the only method. Each key maps to a
 * three-string array: the message pattern first, then a "*Cause:" line, then an "*Action:" line.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Under ResourceBundle naming rules, the _ko suffix makes this the bundle chosen for a Korean
 * locale when code asks for the base name oracle.ops.opsctl.resources.PrkfMsg. Keys that are
 * missing here fall back to parent bundles along the usual locale chain. Every value is a
 * String[], not a String, so readers must use getStringArray(key) or cast getObject(key). Calling
 * getString(key) ends in a ClassCastException.
 */
public class PrkfMsg_ko extends ListResourceBundle
    implements PrkfMsgID
{
  /**
   * ListResourceBundle calls this to build its lookup table, so keys are resolved from a map
   * rather than by scanning the array. The order of rows therefore has no effect on lookup. For
   * example, "1197" and "1198" sit after "1210" in the array but are still found by key.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned itself on every call rather than a new array. The bundle
    // reads it when it loads its table, so nothing needs to be rebuilt per lookup.
    return contents;
  }

  /**
   * Each row is {key, String[]{text, cause, action}}. Keys come in four shapes: four-digit numbers
   * ("1000" to "1250", with gaps), "_" plus three digits for option help lines that usually begin
   * "    -{0}" with {0} as the option name, "__" plus three digits for usage lines and command
   * descriptions, and the final "99999". Text slots follow java.text.MessageFormat pattern syntax,
   * in which {n} is replaced by the nth argument. For example, "1009" formatted with "vol1" and
   * "node1" gives "파일 시스템 vol1이(가) node1 노드에 마운트되었습니다." Doubled single quotes such as
   * ''autostart'' print as one quote, and '{' and '}' print literal braces. Some cause strings are
   * joined with +, which Java joins at compile time, so each array still has three elements.
   * Several cause and action strings hold nothing after their prefix.
   */
  private static final Object[][] contents =
  {
    {"1000",
      new String[]{
          "{1} 명령의 명령행 옵션 {0}에 대한 값이 비어 있습니다.",
          "*Cause: An empty value was specified for this command line option.",
          "*Action: Provide a value following the specific command line option."
      }
    }
    ,
    {"1001",
      new String[]{
          "명령행 옵션 {1}에 대한 최대 문자 길이({0})를 초과했습니다. ",
          "*Cause: The user entered more characters than the maximum length for this command line option value.",
          "*Action: Provide a value with no more characters than the maximum limit."
      }
    }
    ,
    {"1002",
        new String[]{
            "유형: {0}",
            "*Cause: Mount options",
            "*Action: None.",
        }
    }
    ,
    {"1003",
        new String[]{
            "마운트 옵션: {0}",
            "*Cause: Mount options",
            "*Action: None.",
        }
    }
    ,
    {"1004",
        new String[]{
            "노드: {0}",
            "*Cause: Node list",
            "*Action: None.",
        }
    }
    ,
    {"1005",
        new String[]{
            "서버 풀: {0}",
            "*Cause: Serverpool list",
            "*Action: None.",
        }
    }
    ,
    {"1006",
        new String[]{
            "응용 프로그램 ID: {0}",
            "*Cause: Application ID",
            "*Action: None.",
        }
    }
    ,
    {"1007",
      new String[]{
          "파일 시스템이 사용으로 설정되었습니다.",
          "*Cause: Status message",
          "*Action: Not an error"
      }
    }
    ,
    {"1008",
      new String[]{
          "파일 시스템이 사용 안함으로 설정되었습니다.",
          "*Cause: Status message",
          "*Action: Not an error"
      }
    }
    ,
    {"1009",
      new String[]{
          "파일 시스템 {0}이(가) {1} 노드에 마운트되었습니다.",
          "*Cause: Status message",
          "*Action: Not an error"
      }
    }
    ,
    {"1010",
      new String[]{
          "파일 시스템 {0}이(가) 마운트되지 않았습니다.",
          "*Cause: Status message",
          "*Action: Not an error"
      }
    }
    ,
    {"1011",
      new String[]{
          "부적합한 파일 시스템 유형 \"{0}\"",
          "*Cause: An invalid file system type was specified for the file system resource.",
          "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"
      }
    }
    ,
    {"1012",
      new String[]{
          "부적합한 ''autostart'' 옵션 값 \"{0}\"",
          "*Cause: An invalid value was specified for the command option ''autostart''.",
          "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"
      }
    }
    ,
    {"1013",
      new String[]{
          "\"{0}\" 및 \"{1}\" 옵션이 충돌됩니다.",
          "*Cause: The specified options were set although mutually exclusive.",
          "*Action: Make sure that only one of the options is set."
      }
    }
    ,
    {"1014",
        new String[]{
            "응용 프로그램 ID는 노드 로컬 파일 시스템의 경우에만 허용됩니다. \"{0}\"은(는) \"{1}\" 또는 \"{2}\"이(가) 제공된 경우에만 적합합니다.",
            "*Cause: An application ID was provided for a node-local file system.",
            "*Action: Make sure that use the application ID option only for non node-local file systems.",
        }
    }
    ,
    {"1015",
      new String[]{
          "파일 시스템 \"{2}\"에 대해 \"{0}\" 또는 \"{1}\" 중 어느 옵션이라도 지정해야 합니다.",
          "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
          "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."
      }
    }
    ,
    {"1016",
      new String[]{
          "노드 목록(\"{0}\")에 있는 하나 이상의 노드가 비어 있습니다.",
          "*Cause: A list of nodes included an empty node name.",
          "*Action: Make sure that no empty string is provided as part of the node list."
      }
    }
    ,
    {"1017",
      new String[]{
          "볼륨 장치 \"{0}\"에 대해 찾은 파일 시스템이 모든 노드에 대해 추가되었습니다.",
          "*Cause: The file system with the given volume device path was configured as a global file system.",
          "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n         To specify placement for an existing global file system, remove it and re-create it."
      }
    }
    ,
    {"1018",
        new String[]{
            "Rapid Home Provisioning Server가 실행 중이기 때문에 Rapid Home Provisioning Server의 포트를 수정하려는 시도를 실패했습니다. -force를 사용하여 Rapid Home Provisioning Server를 강제로 정지하고 재시작하십시오.",
            "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
            "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."
        }
    }
    ,
    {"1019",
        new String[]{
            "Rapid Home Provisioning Client가 실행 중이어서 Rapid Home Provisioning Client를 수정하려는 시도를 실패했습니다.",
            "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
            "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."
        }
    }
    ,
    {"1020",
        new String[]{
            "'-clientdata' 옵션이 지정된 경우 다른 옵션을 사용할 수 없습니다.",
            "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
            "*Action: Only specify the '-clientdata' option."
        }
    }
    ,
    {"1021",
        new String[]{
            "설명: {0}",
            "*Cause: File system description",
            "*Action: None.",
        }
    }
    ,
    {"1022",
      new String[]{
          "\"-{0}\" 옵션을 사용하려면 \"-{1}\", \"-{2}\", \"-{3}\" 또는 \"-{4}\" 옵션 중 하나가 필요합니다.",
          "*Cause: An option was specified that required one of the other\n" +
          "         possible options to be specified at the same time.",
          "*Action: Specify only one of the possible options."
      }
    }
    ,
    {"1023",
      new String[]{
          "\"-{0}\" 및 \"-{1}\" 옵션을 모두 지정할 수 없습니다.",
          "*Cause: An invalid combination of options was specified.",
          "*Action: Specify only one of the indicated options."
      }
    }
    ,
    {"1024",
      new String[]{
          "\"-weight\", \"-priority\", \"-port\" 또는 \"-instance\" 옵션이 지정된 경우 \"-{0}\" 옵션이 허용되지 않습니다.",
          "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
          "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."
      }
    }
    ,
    {"1025",
      new String[]{
          "\"-{0}\" 옵션이 지정된 경우 \"-createsrv\" 또는 \"-deletesrv\" 옵션만 허용됩니다.",
          "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
          "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."
      }
    }
    ,
    {"1026",
        new String[]{
            "\"-{0}\" 옵션은 \"-timetolive\" 옵션과 함께 지정할 수 없습니다.",
            "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
            "*Action: Specify only valid combination of options with the ''-timetolive'' option."
        }
    }
    ,
    {"1027",
        new String[]{
            "\"-namettl\" 옵션이 지정된 경우 \"-createtxt\" 또는 \"-createptr\" 명령 옵션만 허용됩니다.",
            "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
            "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."
        }
    }
    ,
    {"1028",
        new String[]{
            "이 작업은 관리 데이터베이스에서 허용되지 않습니다.",
            "*Cause:  An attempt to perform the requested action on the management database was rejected.",
            "*Action: Try the action on a non-management database or use the commands 'srvctl <verb> mgmtdb'."
        }
    }
    ,
    {"1029",
        new String[]{
            "{0} 네트워크가 존재합니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1030",
        new String[]{
            "서브넷 {0}: {1}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1031",
        new String[]{
            "VIP 이름: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1032",
        new String[]{
            "VIP {0} 주소: {1}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1033",
        new String[]{
            "표준 ASM에 대해 부적합한 명령 옵션 {0}이(가) 지정되었습니다.",
            "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
            "*Action: Retry the command omitting the specified invalid option."
        }
    }
    ,
    {"1034",
        new String[]{
            "RHPS(Rapid Home Provisioning Server): {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1035",
        new String[]{
            "Rapid Home Provisioning Server 검색 문자열: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1036",
        new String[]{
            "'-eval' 옵션을 통해서는'-srvpool' 옵션 없이 관리자 관리 데이터베이스의 수정을 평가할 수 없습니다.",
            "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option." +
            "The only '-eval' option modification that can be\n" +
            "         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.",
            "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."
        }
    }
    ,
    {"1037",
        new String[]{
            "최하위 ASM이 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1038",
        new String[]{
            "최하위 ASM이 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1039",
        new String[]{
            "최하위 ASM이 {0} 노드에서 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1040",
        new String[]{
            "최하위 ASM이 실행 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1041",
        new String[]{
            "최하위 ASM이 실행 중이 아닙니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1042",
        new String[]{
            "최하위 ASM이 {0} 노드에서 실행 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1043",
        new String[]{
            "최하위 ASM이 {0} 노드에서 실행 중이 아닙니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1044",
        new String[]{
            "최하위 ASM이 {0} 노드에서 시작 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1045",
        new String[]{
            "최하위 ASM이 {0} 노드에서 정지 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1046",
        new String[]{
            "최하위 ASM이 {0} 노드에서 정리 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1047",
        new String[]{
            "{1} 노드에서 최하위 ASM의 내부 상태가 {0}입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1048",
        new String[]{
            "최하위 ASM이 {0} 노드에서 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1049",
        new String[]{
            "최하위 ASM이 {0} 노드에서 정지 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1050",
        new String[]{
            "ADVM 프록시가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1051",
        new String[]{
            "ADVM 프록시가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1052",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1053",
        new String[]{
            "ADVM 프록시가 실행 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1054",
        new String[]{
            "ADVM 프록시가 실행 중이 아닙니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1055",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 실행 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1056",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 실행 중이 아닙니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1057",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 시작 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1058",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 정지 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1059",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 정리 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1060",
        new String[]{
            "{1} 노드에서 ADVM 프록시의 내부 상태가 {0}입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1061",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1062",
        new String[]{
            "ADVM 프록시가 {0} 노드에서 정지 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1063",
        new String[]{
            "소유자: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1064",
        new String[]{
            "서브넷: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1065",
        new String[]{
            "'-eval' 옵션을 통해서는 '-node' 옵션 없이 데이터베이스의 재배치를 평가할 수 없습니다.",
            "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
            "*Action: To evaluate effects of database relocation, specify the '-node' option."
        }
    }
    ,
    {"1066",
        new String[]{
            "GNS가 도메인으로 구성되지 않았기 때문에 서버 데이터를 익스포트할 수 없습니다.",
            "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
            "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."
        }
    }
    ,
    {"1067",
        new String[]{
            "\"-delete\" 옵션은 비 필수 \"-address\" 옵션과만 지정할 수 있습니다.",
            "*Cause:  An invalid combination of options was specified with the '-delete' option.",
            "*Action: Specify only '-address' option with the '-delete' option and retry the command."
        }
    }
    ,
    {"1068",
        new String[]{
            "명령행 옵션 ''{0}'' 및 ''{1}''은(는) 함께 사용할 수 없습니다.",
            "*Cause: Conflicting options were specified on a srvctl command.",
            "*Action: Reissue the command with the correct options."
        }
    }
    ,
    {"1069",
        new String[]{
            "범주: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1070",
        new String[]{
            "GNS가 구성되어 클라이언트 데이터 수정 작업이 허용되지 않습니다.",
            "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
            "*Action: Remove the GNS configuration and retry the command."
        }
    }
    ,
    {"1071",
        new String[]{
            "디스크 그룹 {0}에 대한 리소스를 찾을 수 없어 Rapid Home Provisioning Server를 추가할 수 없습니다. {1}",
            "*Cause: The resource for the specified disk group was not found. Either the diskgroup name was misspelled or the diskgroup has not been mounted.",
            "*Action: Correct the diskgroup spelling or use SQL*Plus or ASMCA to create the diskgroup."
        }
    }
    ,
    {"1072",
        new String[]{
            "''-file'' 옵션 값 \"{0}\"이(가) 존재하지 않거나 해당 값을 읽을 수 없습니다.",
            "*Cause: The ''-file'' option value specified a nonexistent or non-readable file pathname.",
            "*Action: Ensure that the ''-file'' option value corresponds to an existing readable file pathname."
        }
    }
    ,
    {"1073",
        new String[]{
            "서버 풀 목록(\"{0}\")에서 하나 이상의 서버 풀 이름이 비어 있습니다.",
            "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
            "*Action: Make sure that no empty string is provided as part of the server pool list."
        }
    }
    ,
    {"1074",
        new String[]{
            "명령행 옵션이 부적합합니다. \"-subnet\" 옵션은 \"-asmlistener\" 또는 \"-leaflistener\"와 함께 지정해야 합니다.",
            "*Cause: An invalid combination of options  was specified.",
            "*Action: If issuing the command with the '-subnet' option, include either '-asmlistener' or '-leaflistener' option."
        }
    }
    ,
    {"1075",
        new String[]{
            "필수 옵션 '-available'이 누락되었습니다.",
            "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.",
            "*Action: Make sure that the required option is provided."
        }
    }
    ,
    {"1076",
        new String[]{
            "''-eval'' 옵션을 통해서는 관리자 관리 데이터베이스 {1}을(를) 포함하는 서비스 {0}에 대한 추가 결과를 평가할 수 없습니다.",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
        }
    }
    ,
    {"1077",
        new String[]{
            "볼륨 장치 {0}에 대한 파일 시스템이 클러스터 차원의 파일 시스템이므로 서버 풀 또는 노드 목록을 수정할 수 없습니다.",
            "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource." +
            "  Placement attributes like server pools or node names apply only to cluster resources.",
            "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'",
        }
    }
    ,
    {"1078",
        new String[]{
            "''-eval'' 옵션을 통해서는 관리자 관리 데이터베이스 {1}을(를) 포함하는 서비스 {0}에 대한 수정 결과를 평가할 수 없습니다.",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
        }
    }
    ,
    {"1079",
        new String[]{
            "''-eval'' 옵션을 통해서는 관리자 관리 데이터베이스 {1}을(를) 포함하는 서비스 {0}에 대한 시작 결과를 평가할 수 없습니다.",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
        }
    }
    ,
    {"1080",
        new String[]{
            "''-eval'' 옵션을 통해서는 관리자 관리 데이터베이스 {1}을(를) 포함하는 서비스 {0}에 대한 정지 결과를 평가할 수 없습니다.",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."
        }
    }
    ,
    {"1081",
        new String[]{
            "\"{0}\" 이름은 GNS를 통해 알려집니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1082",
        new String[]{
            "포트 번호: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1083",
        new String[]{
            "\"{0}\" 포트는 이미 ONS 데몬에 의해 로컬, 원격 또는 Enterprise Manager로 사용되도록 구성되었습니다.",
            "*Cause: The specified port was already in use by an ONS daemon.",
            "*Action: Specify a port that is not already configured."
        }
    }
    ,
    {"1084",
        new String[]{
            "\"{0}\" 포트가 여러 ONS 포트에서 사용됩니다.",
            "*Cause: The specified port was provided as two or more ONS ports.",
            "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."
        }
    }
    ,
    {"1085",
        new String[]{
            "''{0}'' 명령이 ''{1}'' 객체에 대해 지원되지 않습니다.",
            "*Cause: An unsupported command and object combination was specified.",
            "*Action: Re-issue the command using one of the supported usages."
        }
    }
    ,
    {"1086",
        new String[]{
            "명령 옵션 {0} 및 {1}은(는) 함께 사용할 수 없습니다.",
            "*Cause: Conflicting command line options were supplied.",
            "*Action: Check the command line options entered and make sure that all the required options in one set are specified."
        }
    }
    ,
    {"1087",
        new String[]{
            "{1}이 지정된 상태에서 필수 옵션 {0}이(가) 누락되었습니다.",
            "*Cause: The specified command option is missing.",
            "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified."
        }
    }
    ,
    {"1088",
        new String[]{
            "PQ 서버 풀 {1}을(를) 사용하여 PQ 서비스 {0} 추가를 실패했습니다. 관리자 관리 데이터베이스 {2}에서 PQ 서비스가 지원되지 않습니다.",
            "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
            "*Action: Do not add PQ services to administrator-managed databases."
        }
    }
    ,
    {"1089",
        new String[]{
            "지정된 명령 옵션 {0}은(는) Flex Cluster에서만 사용할 수 있습니다.",
            "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
            "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."
        }
    }
    ,
    {"1090",
        new String[]{
            "기존 서비스 {0}을(를) 기본 서비스 {1}의 병렬 질의 helper로 등록할 수 없습니다.",
            "*Cause: An attempt to register a parallel query service specified a service that already exists.",
            "*Action: Use a different parallel query service name."
        }
    }
    ,
    {"1091",
        new String[]{
            "서비스에 대해 구성되지 않은 서버 풀 {2}에서 {1} 데이터베이스의 {0} 서비스 시작을 실패했습니다.",
            "*Cause: The service was not configured to run on the specified serverpool.",
            "*Action: Start the services on already configured serverpool or modify the service to run on the specified serverpool."
        }
    }
    ,
    {"1092",
        new String[]{
            "기본 서비스 이름 {1}이가 필요한데 병렬 질의 서비스 이름 {0}이(가) 지정되었습니다.",
            "*Cause: An attempt was made to operate on a database service via its parallel query helper service name rather than the primary service name.",
            "*Action: Specify the primary service name."
        }
    }
    ,
    {"1093",
        new String[]{
            "서비스에 대해 구성되지 않은 서버 풀 {2}에서 {1} 데이터베이스의 {0} 서비스 정지를 실패했습니다.",
            "*Cause: The service was not running on the specified serverpool.",
            "*Action: Stop the service on the serverpool on which it is running."
        }
    }
    ,
    {"1094",
        new String[]{
            "병렬 질의 helper 서비스가 존재하지 않기 때문에 병렬 질의 풀 {0} 설정을 실패했습니다.",
            "*Cause: An attempt was made to set a parallel query pool for the service that does not have a parallel query helper service configured or whose configured parallel query helper service would be removed by the ''-pqservice'' argument.",
            "*Action:  Issue the command \"srvctl modify service -db <database_name> -service <primary_service_name> -pqservice <pq_service_name> -pqpool <pq_pool_name>\" to configure parallel query service for the specified parallel query server pool."
        }
    }
    ,
    {"1095",
        new String[]{
            "VIP {0} 주소: {1}(비활성)",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1096",
        new String[]{
            "서브넷 {0}: {1}(비활성)",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1097",
        new String[]{
            "GNS 클라이언트 클러스터에서 ''srvctl config gns'' 명령에 대해 명령행 옵션 -{0}이(가) 부적합합니다.",
            "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
            "*Action: Re-issue the command using one of the supported options."
        }
    }
    ,
    {"1098",
        new String[]{
            "수정할 항목이 없습니다.",
            "*Cause: No options were specified to modify.",
            "*Action: Specify at least one option with the modify command."
        }
    }
    ,
    {"1099",
        new String[]{
            "클러스터 이름: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1100",
        new String[]{
            "시작 동시성: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1101",
        new String[]{
            "정지 동시성: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1102",
        new String[]{
            "ASM 클라이언트 클러스터에서 \" srvctl {0} asm \"을 실행할 수 없습니다.",
            "*Cause: A srvctl command that operates on ASM was issued in an ASM Client Cluster.",
            "*Action: Issue the specified command in the cluster that ASM Client Cluster connects to."
        }
    }
    ,
    {"1103",
        new String[]{
            "클라이언트 데이터 익스포트가 클라이언트 클러스터에서 허용되지 않습니다.",
            "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
            "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
        }
    }
    ,
    {"1104",
        new String[]{
            "임포트 파일 \"{0}\"이(가) 존재하지 않습니다.",
            "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
            "*Action: Provide the name of an existing file to import."
        }
    }
    ,
    {"1105",
        new String[]{
            "코어 서비스 {1}과(와) 이름이 동일하기 때문에 PQ 서비스 {0} 추가를 실패했습니다.",
            "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
            "*Action: Issue the command using a different PQ service name."
        }
    }
    ,
    {"1106",
        new String[]{
            "명령행 옵션이 부적합합니다. \"-user\" 옵션은 \"-asmlistener\" 또는 \"-leaflistener\"와 함께 지정할 수 없습니다.",
            "*Cause: An invalid combination of options  was specified.",
            "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' or '-leaflistener options."
        }
    }
    ,
    {"1107",
        new String[]{
            "GNS 서버가 이미 구성되어 있습니다.",
            "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
            "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command."
        }
    }
    ,
    {"1108",
        new String[]{
            "{0} 데이터베이스가 관리자 관리 데이터베이스이므로 정책 관리 데이터베이스로의 변환을 위한 \"-serverpool\" 옵션 없이 \"-pqpool\" 옵션만 수용할 수 없습니다.",
            "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
            "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line."
        }
    }
    ,
    {"1109",
        new String[]{
            "ASM 리스너를 제거하기 위한 -remove 또는 -asm 옵션이 누락되었습니다.",
            "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
            "*Action: Issue the command with both '-asm' and '-remove' options."
        }
    }
    ,
    {"1110",
        new String[]{
            "GNS 서버 또는 GNS 클라이언트가 이 클러스터에 구성되지 않았습니다.",
            "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
            "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."
        }
    }
    ,
    {"1111",
        new String[]{
            "GNS 클라이언트가 이미 구성되었습니다.",
            "*Cause: An attempt to add a GNS client failed because a GNS client was already configured.",
            "*Action: Remove GNS client using the command 'srvctl remove gns' and retry the command."
        }
    }
    ,
    {"1112",
        new String[]{
            "-pq 옵션이 {1} 데이터베이스의 {0} 서비스에 대한 -instance와 충돌합니다.",
            "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
            "*Action: Issue the command without the -pq option or without the -instance option."
        }
    }
    ,
    {"1113",
        new String[]{
            "서버 풀 {0}이(가) {2} 데이터베이스의 {1} 서비스에 부적합합니다.",
            "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
            "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."
        }
    }
    ,
    {"1114",
        new String[]{
            "클라이언트 데이터를 익스포트할 수 없음: GNS가 실행 중이 아닙니다.",
            "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
            "*Action: Start GNS with 'srvctl start gns' and reissue the request."
        }
    }
    ,
    {"1115",
        new String[]{
            "인스턴스 임포트가 클라이언트 클러스터에서 허용되지 않습니다.",
            "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
            "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."
        }
    }
    ,
    {"1116",
        new String[]{
            "GNS 클라이언트 클러스터에서 이 명령을 실행할 수 없습니다.",
            "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
            "*Action: Execute this command on the GNS server cluster."
        }
    }
    ,
    {"1117",
        new String[]{
            "GNS 서버가 이 클러스터에서 구성되지 않았습니다.",
            "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
            "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."
        }
    }
    ,
    {"1118",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1119",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1120",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 노드에서 실행 중임: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1121",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 실행 중이 아닙니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1122",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 노드에서 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1123",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 노드에서 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1124",
        new String[]{
            "파일 시스템이 성공적으로 재배치되었습니다.",
            "*Cause:",
            "*Action:",
        }
    }
    ,
    {"1125",
        new String[]{
            "단일 값 옵션 \"{0}\"에 대해 값이 여러 개 지정됨: ",
            "*Cause: Multiple values were specified for an option which accepts only a single value.",
            "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."
        }
    }
    ,
    {"1126",
        new String[]{
            "디스크 그룹 이름: {0}",
            "*Cause: Volume diskgroup label",
            "*Action: None.",
        }
    }
    ,
    {"1127",
            new String[]{
                "Rapid Home Provisioning Server가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1128",
            new String[]{
                "환경 변수 {0}이(가) 정의되지 않았습니다.",
                "*Cause: The command specified an environment variable which had no value defined.",
                "*Action: None.",
            }
    }
    ,
    {"1129",
            new String[]{
                "지정된 옵션 \"{0}\"이(가) Windows에서 지원되지 않습니다.",
                "*Cause: An option was provided which is not supported on Windows.",
                "*Action: Reissue the command after removing the indicated option."
            }
    }
    ,
    {"1130",
            new String[]{
                "데이터베이스 모니터를 실패했습니다.",
                "*Cause: An attempt to monitor the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
            }
    }
    ,
    {"1131",
            new String[]{
                "데이터베이스 모니터 정지를 실패했습니다.",
                "*Cause: An attempt to stop monitoring the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
            }
    }
    ,
    {"1132",
            new String[]{
                "호스트 모니터를 실패했습니다.",
                "*Cause: An attempt to monitor the specified host failed.",
                "*Action: Examine the accompanying error messages for details."
            }
    }
    ,
    {"1133",
            new String[]{
                "호스트 모니터 정지를 실패했습니다.",
                "*Cause: An attempt to stop monitoring the specified host failed.",
                "*Action: Examine the accompanying error messages for details."
            }
    }
    ,
    {"1134",
            new String[]{
                "Oracle Cluster Health Analysis 서비스가 {0} 노드에서 실행 중이며 {1} 호스트를 모니터하고 있습니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1135",
            new String[]{
                "Oracle Cluster Health Analysis 서비스가 {0} 노드에서 실행 중이며 클러스터 데이터베이스 인스턴스 {1}을(를) 모니터하고 있습니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1136",
            new String[]{
                "Oracle Cluster Health Analysis 서비스가 {0} 노드에서 실행 중이며 호스트 {1} 및 클러스터 데이터베이스 인스턴스 {2}을(를) 모니터하고 있습니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1137",
            new String[]{
                "Oracle Cluster Health Analysis 서비스에 대한 상태 검색을 실패했습니다.",
                "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
            }
    }
    ,
    {"1138",
            new String[]{
                "디스크 그룹: {0}",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1139",
            new String[]{
                "유형: {0}",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1140",
            new String[]{
                "GSM 플래그: {0}",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1141",
            new String[]{
                "보조 볼륨 장치: {0}",
                "*Cause: Auxiliary volume devices",
                "*Action: None.",
            }
    }
    ,
    {"1142",
            new String[]{
                "인스턴스 파일 {1} 내 GNS 하위 도메인 {0}이(가) 구성된 GNS 하위 도메인 {2}과(와) 일치하지 않습니다.",
                "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
                "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again."
            }
    }
    ,
    {"1143",
            new String[]{
                "명령 옵션 {0}이(가) ASM 클라이언트 클러스터에서 지원되지 않습니다.",
                "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
                "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command."
            }
    }
    ,
    {"1144",
            new String[]{
                "핑 대상: {0}",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1145",
            new String[]{
                "\nOracle Cluster Health Analysis 서비스가 모니터하고 있습니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1147",
            new String[]{
                "Oracle Cluster Health Analysis 서비스가 {1} 모델을 사용하여 {0} 호스트를 모니터하고 있습니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1149",
            new String[]{
                "Oracle Cluster Health Analysis 서비스가 {1} 모델을 사용하여 데이터베이스 인스턴스 {0}을(를) 모니터하고 있습니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1150",
            new String[]{
                "\nOracle Cluster Health Analysis 서비스에 오류가 발생했습니다.\n{0}",
                "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
            }
    }
    ,
    {"1151",
            new String[]{
                "Oracle Cluster Health Analysis 서비스가 {0} 노드에서 실행 중이 아닙니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"1152",
            new String[]{
                "서버 풀이 구성된 경우 지정된 옵션 조합(-node와 -model)이 허용되지 않습니다.",
                "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.",
                "*Action: Check the specified option combination."
            }
    }
    ,
    {"1153",
            new String[]{
                "서버 풀이 구성되지 않은 경우 지정된 옵션(-serverpool)이 허용되지 않습니다.",
                "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.",
                "*Action: Check the specified option."
            }
    }
    ,
    {"1154",
        new String[]{
            "CVU가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1155",
        new String[]{
            "ACFS 파일 시스템이 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1156",
        new String[]{
            "ACFS 파일 시스템이 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1157",
        new String[]{
            "파일 시스템이 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1158",
        new String[]{
            "파일 시스템이 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1159",
        new String[]{
            "볼륨이 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1160",
        new String[]{
            "볼륨이 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1161",
        new String[]{
            "GNS가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1162",
        new String[]{
            "GNS가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1163",
        new String[]{
            "CVU가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1164",
        new String[]{
            "CVU가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1165",
        new String[]{
            "OC4J가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1166",
        new String[]{
            "OC4J가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1167",
        new String[]{
            "Rapid Home Provisioning Client가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1168",
        new String[]{
            "Rapid Home Provisioning Client가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1169",
        new String[]{
            "익스포트 파일 시스템이 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1170",
        new String[]{
            "익스포트 파일 시스템이 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1171",
        new String[]{
            "VIP가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1172",
        new String[]{
            "VIP가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1173",
        new String[]{
            "HAVIP가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1174",
        new String[]{
            "HAVIP가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1175",
        new String[]{
            "Rapid Home Provisioning Server가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1176",
        new String[]{
            "Rapid Home Provisioning Server가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1177",
        new String[]{
            "SCAN 리스너가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1178",
        new String[]{
            "SCAN 리스너가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1179",
        new String[]{
            "SCAN VIP가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1180",
        new String[]{
            "SCAN VIP가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1181",
        new String[]{
            "리스너가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1182",
        new String[]{
            "리스너가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1183",
        new String[]{
            "ASM I/O 서버가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1184",
        new String[]{
            "ASM I/O 서버가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1185",
        new String[]{
            "ONS가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1186",
        new String[]{
            "ONS가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1187",
        new String[]{
            "Adminhelper가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1188",
        new String[]{
            "Adminhelper가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1189",
        new String[]{
            "네트워크가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1190",
        new String[]{
            "네트워크가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1191",
        new String[]{
            "데이터베이스가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1192",
        new String[]{
            "데이터베이스가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1193",
        new String[]{
            "관리 데이터베이스가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1194",
        new String[]{
            "관리 데이터베이스가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1195",
        new String[]{
            "관리 리스너가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1196",
        new String[]{
            "관리 리스너가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1199",
        new String[]{
            "익스포트 파일 시스템이 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1200",
        new String[]{
            "익스포트 파일 시스템이 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1201",
        new String[]{
            "VIP가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1202",
        new String[]{
            "VIP가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1203",
        new String[]{
            "HAVIP가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1204",
        new String[]{
            "HAVIP가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1205",
        new String[]{
            "SCAN 리스너가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1206",
        new String[]{
            "SCAN 리스너가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1207",
        new String[]{
            "SCAN VIP가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1208",
        new String[]{
            "SCAN VIP가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1209",
        new String[]{
            "리스너가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1210",
        new String[]{
            "리스너가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
        {"1197",
        new String[]{
            "볼륨이 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1198",
        new String[]{
            "볼륨이 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1211",
        new String[]{
            "관리 데이터베이스가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1212",
        new String[]{
            "관리 데이터베이스가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1213",
        new String[]{
            "관리 리스너가 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1214",
        new String[]{
            "관리 리스너가 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1215",
        new String[]{
            "명령 옵션 -{0}이(가) GNS 클라이언트 클러스터에서 지원되지 않습니다.",
            "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
            "*Action: Remove the invalid option and retry the command."
        }
    }
    ,
    {"1216",
        new String[]{
            "'-node' 옵션을 '-db' 또는 '-serverpool' 옵션과 함께 사용할 수 없습니다.",
            "*Cause: A 'srvctl config cha' command specified conflicting options.",
            "*Action: Reissue the command with the correct options."
        }
    }
    ,
    {"1217",
        new String[]{
            "지정된 노드 {0}에 대한 Oracle Cluster Health Analysis 서비스 구성 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1218",
        new String[]{
            "{0} 노드에 대한 서버 풀 구성 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1219",
        new String[]{
            "{1} 데이터베이스에 대한 서버 풀 {0} 구성 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1220",
        new String[]{
            "지정된 데이터베이스 {0}에 대한 Oracle Cluster Health Analysis 서비스 구성 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1221",
        new String[]{
            "지정된 서버 풀 {0}에 대한 Oracle Cluster Health Analysis 서비스 구성 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1222",
        new String[]{
            "Oracle Cluster Health Analysis 서비스에 대한 클러스터 구성 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1223",
        new String[]{
            "Grid Information Management Repository에서 정보를 검색하는 중 SQL 오류가 발생했습니다.",
            "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1224",
        new String[]{
            "서버 풀 상태 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve the status of server pools failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1225",
        new String[]{
            "서버 풀 {0}의 상태 검색을 실패했습니다.",
            "*Cause: An attempt to retrieve the status of the specified server pool failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1226",
        new String[]{
            "ADVM 프록시가 노드에서 개별적으로 사용으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1227",
        new String[]{
            "ADVM 프록시가 노드에서 개별적으로 사용 안함으로 설정됨: {0}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1228",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 {0} 노드에서 사용으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1229",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 {0} 노드에서 사용 안함으로 설정되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1230",
        new String[]{
            "Oracle Cluster Health Analysis 서비스가 {0} 노드에서 실행 중입니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1231",
        new String[]{
            "사용자가 프로세스를 취소했습니다.",
            "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.",
            "*Action: None"
        }
    }
    ,
    {"1232",
        new String[]{
            "정적 네트워크 유형에 대해 필수 옵션 '-address'가 누락되었습니다.",
            "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.",
            "*Action: Retry the command with '-address' option."
        }
    }
    ,
    {"1233",
        new String[]{
            "단일 인스턴스 데이터베이스가 아닌 데이터베이스를 추가하는 중 부적합한 옵션 '-fixed'가 제공되었습니다.",
            "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
            "*Action: Reissue the command without the '-fixed' option."
        }
    }
    ,
    {"1234",
        new String[]{
            "    -{0}                         SIDB(단일 인스턴스 데이터베이스)에 대해 SERVER_POOLS 속성 대신 HOSTING_MEMBERS 속성을 설정합니다.",
            "*Cause: Status message for -fixed",
            "*Action: Not an error",
        }
    }
    ,
    {"1235",
        new String[]{
            "{1} 유형의 {0} 데이터베이스에 대해 ''-node'' 옵션이 부적합합니다.",
            "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
            "*Action: Reissue the command again without the ''-node'' option."
        }
    }
    ,
    {"1236",
        new String[]{
            "'-fixed' 옵션과 '-serverpool' 옵션은 함께 사용할 수 없습니다.",
            "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
            "*Action: Reissue the command again without the '-fixed' option."
        }
    }
    ,
    {"1237",
        new String[]{
            "단일 인스턴스 수정 데이터베이스 {0}에 대해 ''-serverpool'' 옵션과 ''-node'' 옵션이 부적합합니다.",
            "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
            "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."
        }
    }
    ,
    {"1238",
        new String[]{
            "'-node' 옵션은 '-startoption'과 함께 지정해야 합니다.",
            "*Cause: An invalid combination of options was specified.",
            "*Action: Reissue the command again with the '-startoption' option."
        }
    }
    ,
    {"1239",
        new String[]{
            "필수 옵션 {0} 또는 {1} 중 하나를 제공해야 합니다.",
            "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
            "*Action: Reissue the command with the mandatory options."
        }
    }
    ,
    {"1240",
        new String[]{
            "{0} 옵션과 {1} 옵션은 함께 지정할 수 없습니다.",
            "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
            "*Action: Reissue the command with valid options."
        }
    }
    ,
    {"1241",
        new String[]{
            "단일 인스턴스 데이터베이스 {0}의 시작 부분에서 ''-node'' 옵션이 부적합하게 사용되었습니다.",
            "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
            "*Action: Reissue the command without the ''-node'' option."
        }
    }
    ,
    {"1242",
        new String[]{
            "이 운영 체제에서는 명령 옵션 '-auxvolumes'가 지원되지 않습니다.",
            "*Cause: The option '-auxvolumes' was specified for an unsupported operating system.",
            "*Action: Reissue the command without the '-auxvolumes' option."
        }
    }
    ,
    {"1243",
        new String[]{
            "GNS VIP 주소: {0}",
            "*Cause:",
            "*Action:",
        }
    }
    ,
    {"1244",
        new String[]{
            "지정된 가상 시스템 \"{0}\"이(가) 이미 다른 VM 리소스에서 구성되었으므로 VM 리소스 추가를 실패했습니다.",
            "*Cause: The VM resource could not be added because the virtual machine name or ID specified was already registered in a different resource.",
            "*Action: Retry the ''add'' command choosing virtual machine names or IDs that are not already registered."
        }
    }
    ,
    {"1245",
        new String[]{
            "경고: 다음 가상 시스템이 존재하지 않음: {0}.",
            "*Cause: The ''config'' operation discovered a problem where virtual machines with matching names or IDs were not found for the listed virtual machines in the VM resource.",
            "*Action: Either add the missing virtual machines to the Oracle VM Manager or remove them from the configuration of the VM resource."
        }
    }
    ,
    {"1246",
        new String[]{
            "오류로 인해 VM 리소스 {0}의 상태 질의 실패:\n{1}",
            "*Cause: An attempt to query the status of the specified VM resource failed.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"1247",
        new String[]{
            "Oracle VM Manager 비밀번호 입력:",
            "*Cause:",
            "*Action:",
        }
    }
    ,
    {"1248",
        new String[]{
            "Oracle VM Manager 포트 \"{0}\"이(가) 부적합합니다.",
            "*Cause: The specified Oracle VM Manager port was not valid. A valid Oracle VM Manager port is a nonnegative number.",
            "*Action: Specify a valid Oracle VM Manager port number."
        }
    }
    ,
    {"1249",
        new String[]{
            "OC4J가 HTTP 포트 번호 {0}에서 수신하도록 구성되었습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"1250",
        new String[]{
            "OC4J HTTP 포트를 수정할 수 없습니다.",
            "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
            "*Action: Examine the accompanying error messages for details."
        }
    }
    ,
    {"_000",
        new String[]{
            "    -{0}     <serverpool_list>              콤마로 구분된 서버 풀 이름 목록",
            "*Cause: Status message for -serverpools(g)",
            "*Action: Not an error",
        }
    }
    ,
    {"_001",
            new String[]{
                "    -{0}          {1}          파일 시스템 유형",
                "*Cause: Status message for -fstype",
                "*Action: Not an error",
            }
    }
    ,
    {"_002",
            new String[]{
                "    -{0}       <fs_options>                   콤마로 구분된 파일 시스템 마운트 옵션 목록",
                "*Cause: Status message for -fsoptions",
                "*Action: Not an error",
            }
    }
    ,
    {"_003",
            new String[]{
                "    -{0}     <description>                  파일 시스템 설명",
                "*Cause: Status message for -description",
                "*Action: Not an error",
            }
    }
    ,
    {"_004",
            new String[]{
                "    -{0}           <application_id>               파일 시스템 응용 프로그램/그룹 ID",
                "*Cause: Status message for -appid",
                "*Action: Not an error",
            }
    }
    ,
    {"_005",
            new String[]{
                "    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         파일 시스템 자동 시작 정책",
                "*Cause: Status message for -autostart",
                "*Action: Not an error",
            }
    }
    ,
    {"_006",
            new String[]{
                "    -{0}                                           사용법 인쇄",
                "*Cause: Status message for -help(h)",
                "*Action: Not an error",
            }
    }
    ,
    {"_007",
            new String[]{
                "    -{0}            <node_name>                    노드 이름",
                "*Cause: Status message for -node(n)",
                "*Action: Not an error",
            }
    }
    ,
    {"_008",
            new String[]{
                "    -{0}                                        상세 정보 출력",
                "*Cause: Status message for -verbose(v)",
                "*Action: Not an error",
            }
    }
    ,
    {"_009",
            new String[]{
                "    -{0}                                          강제 제거(종속성 무시)",
                "*Cause: Status message for -force(f)",
                "*Action: Not an error",
            }
    }
    ,
    {"_010",
            new String[]{
                "    -{0}                                          강제 정지",
                "*Cause: Status message for -force(f)",
                "*Action: Not an error",
            }
    }
    ,
    {"_011",
            new String[]{
                "    -force                      이 옵션은 변경 사항을 적용하기 위해 리소스를 정지한 다음 재시작합니다.",
                "*Cause:  Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_012",
            new String[]{
                "    -port <rmi_port>            RMI 포트 번호",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_013",
            new String[]{
                "    -adminhelper                관리자 Helper만 정지",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_014",
            new String[]{
                "    -adminhelper                관리자 Helper만 사용으로 설정",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_015",
            new String[]{
                "    -adminhelper                관리자 Helper만 사용 안함으로 설정",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_016",
            new String[]{
                "    -{0}                     ADVM 프록시", "*Cause: Status message for -proxy",
                "*Action: Not an error",
            }
    }
    ,
          {"_017",
            new String[]{
             "    -{0}                       최하위 ASM 리소스", "*Cause: Status message for -leaf",
                  "*Action: Not an error",
              }
          }
    ,
            {"_018",
                    new String[]{
                        "    -{0}  <subnet>[/if1[|if2...]] 관리 리스너에 대한 전용 서브넷 사양",
                        "*Cause: Status message",
                        "*Action: Not an error",
                    }
            }
    ,
          {"_019",
                    new String[]{
                        "    -{0}       노드 이름. 정책 관리 데이터베이스의 경우에만 \"\"으로 설정할 수 있습니다.",
                        "*Cause: Status message for -node option of ''srvctl modify instance''",
                        "*Action: Not an error",
                    }
            }
    ,
    {"_020",
            new String[]{
                "    -{0} <name_ttl>                이름 보관 시간(초)",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
          {"_021",
            new String[]{
                "    -{0} <instance_name>                서비스의 인스턴스 이름",
                "*Cause: Status message",
                "*Action: Not an error",
            }
          }
    ,
          {"_022",
              new String[]{
                  "    -{0} \"<server_category>\"       서버 범주(또는 빈 범주 값의 경우 \"\")",
                  "*Cause: Status message for -category <server_category>",
                  "*Action: Not an error",
              }
          }
    ,
            {"_023",
                    new String[]{
                        "    -{0} <filename> 지정된 파일의 클라이언트 데이터로 GNS 클라이언트 데이터를 수정합니다.",
                        "*Cause: Status message",
                        "*Action: Not an error",
                    }
            }
    ,
    {"_024",
            new String[]{
                "    -{0}         전역 서비스에서 작동하도록 값을 무효화합니다. 비전역 서비스의 경우 무시됩니다.",
                "*Cause: Status message for -global_override",
                "*Action: Not an error",
            }
    }
    ,
    {"_025",
            new String[]{
                "    -{0}                   수정 작업을 강제 적용하여 필요에 따라 일부 노드에서 서비스를 정지합니다.",
                "*Cause: Status message.",
                "*Action: Not an error.",
            }
    }
    ,
    {"_026",
            new String[]{
                "    -{0}                               ASM 리스너 유형",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_027",
            new String[]{
                "    -{0}                               최하위 리스너 유형",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_028",
            new String[]{
                "    -{0} <subnet>                           ASM 또는 최하위 리스너의 서브넷",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_029",
            new String[]{
                "    -{0} <current_node>        IOServer를 재배치할 소스 노드 이름",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_030",
            new String[]{
                "    -{0} <target_node>         IOServer를 재배치할 대상 노드 이름",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_031",
            new String[]{
                "    -{0} <current_node>        Flex ASM 인스턴스를 재배치할 소스 노드 이름",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_032",
            new String[]{
                "    -{0} <target_node>         Flex ASM 인스턴스를 재배치할 대상 노드 이름",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_033",
            new String[]{
            "    -{0}                 VIP에 대한 환경 설정",
            "*Cause: Status message",
            "*Action: Not an error",
            }
    }
    ,
    {"_034",
            new String[]{
            "    -{0}                 ONS 데몬에 대한 환경 설정",
            "*Cause: Status message",
            "*Action: Not an error",
            }
    }
    ,
    {"_035",
            new String[]{
            "    -{0}                 VIP에 대한 환경 설정 해제",
            "*Cause: Status message",
            "*Action: Not an error",
            }
    }
    ,
    {"_036",
            new String[]{
            "    -{0}                 ONS 데몬에 대한 환경 설정 해제",
            "*Cause: Status message",
            "*Action: Not an error",
            }
    }
    ,
    {"_037",
           new String[]{
           "    -{0} <start_concurrency>         동시에 시작할 인스턴스 수(또는 빈 start_concurrency 값의 경우 0)",
           "*Cause: Status message for -start_concurrency",
            "*Action: Not an error",
           }
    }
    ,
    {"_038",
           new String[]{
           "    -{0} <stop_concurrency>         동시에 정지할 인스턴스 수(또는 빈 stop_concurrency 값의 경우 0)",
           "*Cause: Status message for -stop_concurrency",
            "*Action: Not an error",
           }
    }
    ,
    {"_039",
           new String[]{
           "    -{0}                                          강제 수정(종속성 무시)",
           "*Cause: Status message for -force(f)",
            "*Action: Not an error",
           }
    }
    ,
    {"_040",
            new String[]{
                "    -{0} <pq_pool>   병렬 질의 서버 풀 이름",
                "*Cause: Status message for -pqpool",
                "*Action: Not an error",
            }
    }
    ,
    {"_041",
            new String[]{
                "    -{0} <number_of_ioserver_instances>  IO 서버 인스턴스 수",
                "*Cause: Status message for -count of ioserver",
                "*Action: Not an error",
            }
    }
    ,
    {"_042",
            new String[]{
                    "TTL: {0} 생성: {1} 만료: {2}",
                            "*Cause:",
                            "*Action:",
            }
    }
    ,
    {"_043",
            new String[]{
                    "임대: {0} 생성: {1} 만료: {2}",
                            "*Cause:",
                            "*Action:",
            }
    }
    ,
    {"_044",
            new String[]{
                    "고유함",
                    "*Cause:",
                    "*Action:",
            }
    }
    ,
    {"_045",
            new String[]{
                    "플래그: 0x{0}",
                    "*Cause:",
                    "*Action:",
            }
    }
    ,
    {"_046",
            new String[]{
                    "대상: {0} 프로토콜: {1} 포트: {2} 가중치: {3} 우선 순위: {4}",
                    "*Cause:",
                    "*Action:",
            }
    }
    ,
    {"_047",
            new String[]{
                    "    -{0} <pq_service>   병렬 질의 서비스 이름(또는 병렬 질의 서비스 이름을 제거하기 위한 \"\")",
                    "*Cause: Status message for -pqservice",
                    "*Action: Not an error",
            }
    }
    ,
    {"_048",
            new String[]{
                    "    -pq      병렬 질의 서비스에서 작업 수행",
                    "*Cause: Status message for -pq",
                    "*Action: Not an error",
            }
    }
    ,
    {"_049",
            new String[]{
                    "    -{0} <canonical_volume_device>    표준 볼륨 장치 경로",
                    "*Cause: Status message for -device(d)",
                    "*Action: Not an error",
            }
    }
    ,
    {"_057",
           new String[]{
           "    -{0} \"<text>\"          HAVIP 설명",
           "*Cause: Status message for -description",
           "*Action: Not an error",
           }
    }
    ,
    {"_070",
     new String[]{
         "    -asm                     ASM 리스너 유형",
         "*Cause: Status message for -asm",
         "*Action: Not an error",
     }
    }
    ,
    {"_071",
     new String[]{
         "    -remove                     ASM 리스너만 제거",
         "*Cause: Status message for -remove",
         "*Action: Not an error",
     }
    }
    ,
   {"_072",
        new String[]{
    "     -noreplay              접속 해제 중 세션 재생을 사용 안함으로 설정",
               "*Cause: Status message for -noreplay",
               "*Action: Not an error",
        }
   }
    ,
            {"_073",
                    new String[]{
                            "    -{0}       <fs_options>                   Windows에서 지원되지 않음",
                            "*Cause: Status message for -fsoptions",
                            "*Action: Not an error",
                    }
            }
    ,
   {"_074",
        new String[]{
     "  {1} 노드의 {0}",
               "*Cause: Status message",
               "*Action: Not an error",
        }
   }
    ,
    {"_075",
            new String[]{
    "    -storage <base_path>       모든 클러스터 노드에서 사용할 수 있으며 공유하지 않아도 되는 위치입니다. Rapid Home Provisioning Client를 추가할 때 이 위치가 존재하지 않아도 됩니다. 모든 이미지는 모든 로컬 ACFS 저장 영역의 \"<base_path>/images\"에 마운트됩니다.",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }
    }
    ,
    {"_076",
            new String[]{
    "    -{0} <gsm_flags>       구/군/시 및 영역 복구 값 설정",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }
    }
    ,
    {"_077",
            new String[]{
    "    -{0}    <volume_device>     보조 볼륨 장치",
                    "*Cause: Status message for -auxvolumes",
                    "*Action: Not an error",
            }
    }
    ,
    {"_078",
          new String[]{
             "    -{0} <number_of_ioserver_instances>  ioserver 인스턴스 수",
              "*Cause: Status message for -count",
              "*Action: Not an error",
          }
    }
    ,
          {"_079",
            new String[]{
              "    -{0} Grid Infrastructure 리스너에 대한 자세한 구성 정보 인쇄",
              "*Cause: Status message for -all(a)",
              "*Action: Not an error",
            }
         }
    ,
                {"_080",
                        new String[]{
                                "    -{0} <stop_option> 인스턴스 실행을 위한 기본 종료 옵션 무효화(NORMAL만 허용됨)",
                                "*Cause: Status message",
                                "*Action: Not an error",
                        }
                }
    ,
    {"_081",
    new String[]{
    "{1} 호스트의 클러스터 데이터베이스 {0}이(가) 모니터되며 {3}에서 {4}까지의 데이터로 {2}에서 조정된 모델을 사용하고 있습니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_082",
    new String[]{
    "{1} 호스트의 클러스터 데이터베이스 {0}이(가) 모니터되지 않으며 {3}에서 {4}까지의 데이터로 {2}에서 조정된 모델을 사용하고 있습니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_083",
        new String[]{
            "{0} 호스트가 모니터됩니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"_084",
        new String[]{
            "{1} 호스트의 클러스터 데이터베이스 {0}이(가) 모니터되지 않습니다.",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"_085",
    new String[]{
    "{1} 호스트의 클러스터 데이터베이스 {0}이(가) 모니터됩니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_086",
            new String[]{
                "{0} 호스트가 모니터되지 않습니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"_087",
    new String[]{
        "{0} 호스트가 모니터되며 {2}에서 {3}까지의 데이터로 {1}에서 조정된 모델을 사용하고 있습니다.",
        "*Cause: Status message",
        "*Action: Not an error",
    }
    }
    ,
    {"_088",
            new String[]{
                    "    -{0} <user>|<user_list> 단일 사용자를 추가(/+) 또는 제거(/-)하거나 파일 시스템 마운트 및 마운트 해제 권한이 부여된 전체 사용자 집합(콤마로 구분된 목록) 바꾸기",
                    "*Cause: Status message for -user(u).",
                    "*Action: Not an error.",
            }
    }
    ,
    {"_089",
            new String[]{
                    "    -{0}                     모든 노드",
                    "*Cause: Status message for -all",
                    "*Action: Not an error",
            }

    }
    ,
    {"_090",
            new String[]{
                    "    -{0} <model>              모델 이름",
                    "*Cause: Status message for -model",
                    "*Action: Not an error",
            }

    }
    ,
    {"_091",
            new String[]{
                    "클러스터가 모니터됩니다.",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_092",
            new String[]{
                    "클러스터가 모니터되지 않습니다.",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_093",
            new String[]{
                    "클러스터가 호스트에서 모니터됨: {0}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_094",
            new String[]{
                    "클러스터가 호스트에서 모니터되지 않음: {0}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_095",
            new String[]{
                    "클러스터가 서버 풀에서 모니터됨: {0}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_096",
            new String[]{
                    "클러스터가 서버 풀에서 모니터되지 않음: {0}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_097",
            new String[]{
                    "{0} 데이터베이스가 모니터됩니다.",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_098",
            new String[]{
                    "{0} 데이터베이스가 모니터되지 않습니다.",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_099",
            new String[]{
                    "{0} 데이터베이스가 호스트에서 모니터됨: {1}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_100",
            new String[]{
                    "{0} 데이터베이스가 호스트에서 모니터되지 않음: {1}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_101",
            new String[]{
                    "{0} 데이터베이스가 서버 풀에서 모니터됨: {1}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_102",
            new String[]{
                    "{0} 데이터베이스가 서버 풀에서 모니터되지 않음: {1}",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_103",
            new String[]{
                    "{0} 호스트에 다음 속성의 {1} 모델이 있음:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_104",
            new String[]{
                    "{0} 호스트가 다음 속성의 {1} 모델을 사용 중임:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_105",
            new String[]{
                    "클러스터 서버 풀 {0}이(가) 다음 속성의 {1} 모델을 사용 중임:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_106",
            new String[]{
                    "클러스터 서버 풀 {0}에 다음 속성의 {1} 모델이 있음:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_107",
            new String[]{
                    "{1} 호스트의 {0} 데이터베이스가 다음 속성의 {2} 모델을 사용 중임:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_108",
            new String[]{
                    "{1} 호스트의 {0} 데이터베이스에 다음 속성의 {2} 모델이 있음:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_109",
            new String[]{
                    "서버 풀 {1}의 {0} 데이터베이스가 다음 속성의 {2} 모델을 사용 중임:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_110",
            new String[]{
                    "서버 풀 {1}의 {0} 데이터베이스에 다음 속성의 {2} 모델이 있음:",
                    "*Cause: Status message",
                    "*Action: Not an error",
            }

    }
    ,
    {"_111",
            new String[]{
                    "    -{0} ADVM 프록시 구성 정보 표시",
                    "*Cause: Status message for -proxy",
                    "*Action: Not an error",
            }

    }
    ,
    {"_112",
    new String[]{
    "{0} 데이터베이스가 실행 중이지 않습니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_113",
    new String[]{
    "{1} 데이터베이스의 {0} 인스턴스가 {2} 노드에서 실행 중입니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_114",
    new String[]{
    "{0} 데이터베이스가 사용 안함으로 설정되었습니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_115",
    new String[]{
    "{1} 데이터베이스의 {0} 서비스가 사용 안함으로 설정되었습니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_116",
    new String[]{
    "{1} 데이터베이스의 {0} 서비스가 실행 중이지 않습니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_117",
    new String[]{
    "{1} 데이터베이스의 {0} 서비스가 {2} 노드에서 실행 중입니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_118",
    new String[]{
    "{1} 데이터베이스의 {0} 서비스가 {2} 인스턴스에서 실행 중입니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_119",
    new String[]{
    "{0} 데이터베이스가 서버 풀 {1}에서 실행 중이지 않습니다.",
                   "*Cause: Status message",
                   "*Action: Not an error",
    }
    }
    ,
    {"_120",
            new String[]{
    "    -{0} <username>          관리자의 사용자 이름입니다. 지정되지 않으면 명령에서 비밀번호를 물어봅니다.",
               "*Cause: Status message",
               "*Action: Not an error",
            }
    }
    ,
    {"_121",
            new String[]{
    "    -{0} <wallet_path>          인증서를 포함하는 전자 지갑에 대한 경로입니다.",
               "*Cause: Status message",
               "*Action: Not an error",
            }
    }
    ,
    {"_122",
            new String[]{
    "    -{0} <host_or_IP>          Oracle VM Manager로 지정할 호스트의 호스트 이름 또는 IP 주소입니다.",
               "*Cause: Status message",
               "*Action: Not an error",
            }
    }
    ,
    {"_123",
            new String[]{
    "    -{0} <포트>          Oracle VM Manager에서 사용되는 포트입니다.",
               "*Cause: Status message",
               "*Action: Not an error",
            }
    }
    ,
    {"_124",
            new String[]{
    "Oracle VM Manager 호스트: {0}",
               "*Cause: Status message",
               "*Action: Not an error",
            }
    }
    ,
    {"_125",
            new String[]{
    "Oracle VM Manager 포트: {0}",
               "*Cause: Status message",
               "*Action: Not an error",
            }
    }
    ,
    {"_126",
            new String[]{
                "    -{0} <oc4j_http_port>       OC4J HTTP 포트 번호입니다.",
                "*Cause: Status message",
                "*Action: Not an error",
            }
    }
    ,
    {"__000",
        new String[]{
            "사용법: srvctl add mgmtdb [-domain <domain_name>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__001",
        new String[]{
            "사용법: srvctl modify mgmtdb [-pwfile <password_file_path>] [-spfile <server_parameter_file>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__002",
        new String[]{
            "사용법: srvctl config mgmtdb [-verbose] [-all]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__003",
        new String[]{
            "사용법: srvctl start mgmtdb [-startoption <start_option>] [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__004",
        new String[]{
            "사용법: srvctl stop mgmtdb [-stopoption <stop_option>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__005",
        new String[]{
            "사용법: srvctl status mgmtdb [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__006",
        new String[]{
            "사용법: srvctl enable mgmtdb [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__007",
        new String[]{
            "사용법: srvctl disable mgmtdb [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__008",
        new String[]{
            "사용법: srvctl setenv mgmtdb {-envs \"<name>=<value>[,...]\" | -env \"<name=value>\"}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__009",
        new String[]{
            "사용법: srvctl getenv mgmtdb [-envs \"<name>[,...]\"]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__010",
        new String[]{
            "사용법: srvctl unsetenv mgmtdb -envs \"<name>[,..]\"",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__011",
        new String[]{
            "사용법: srvctl remove mgmtdb [-force] [-noprompt] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__012",
        new String[]{
            "사용법: srvctl add mgmtlsnr [-endpoints \"[TCP:]<port>[, ...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"] [-skip]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__013",
        new String[]{
            "사용법: srvctl modify mgmtlsnr -endpoints \"[TCP:]<port>[,...][/IPC:<key>][/NMP:<pipe_name>][/TCPS:<s_port>] [/SDP:<port>]\"",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__014",
        new String[]{
            "사용법: srvctl config mgmtlsnr [-all]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__015",
        new String[]{
            "사용법: srvctl start mgmtlsnr [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__016",
        new String[]{
            "사용법: srvctl stop mgmtlsnr [-node <node_name>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__017",
        new String[]{
            "사용법: srvctl status mgmtlsnr [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__019",
        new String[]{
            "사용법: srvctl enable mgmtlsnr [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__020",
        new String[]{
            "사용법: srvctl disable mgmtlsnr [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__021",
        new String[]{
            "사용법: srvctl setenv mgmtlsnr { -envs \"<name>=<val>[,...]\" | -env \"<name>=<value>\"}",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__022",
        new String[]{
            "사용법: srvctl getenv mgmtlsnr [ -envs \"<name>[,...]\"]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__023",
        new String[]{
            "사용법: srvctl unsetenv mgmtlsnr -envs \"<name>[,...]\"",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__024",
        new String[]{
            "사용법: srvctl remove mgmtlsnr [-force]",
            "*Cause: Status message",
            "*Action: Not an error",
        }
    }
    ,
    {"__025",
        new String[]{
            "\nOracle Clusterware에 관리 데이터베이스 구성을 추가합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__026",
        new String[]{
            "\n관리 데이터베이스의 구성을 표시합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__027",
        new String[]{
            "\n관리 데이터베이스를 시작합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__028",
        new String[]{
            "\n관리 데이터베이스를 정지합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__029",
        new String[]{
            "\n관리 데이터베이스의 현재 상태를 표시합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__030",
        new String[]{
            "\nOracle Clusterware 관리에 대해 관리 데이터베이스를 사용으로 설정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__031",
        new String[]{
            "\nOracle Clusterware 관리에 대해 관리 데이터베이스를 사용 안함으로 설정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__032",
        new String[]{
            "\n관리 데이터베이스의 구성을 수정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__033",
        new String[]{
            "\nOracle Clusterware 관리에서 관리 데이터베이스를 제거합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__034",
        new String[]{
            "\n관리 데이터베이스의 환경 값을 가져옵니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__035",
        new String[]{
            "\n관리 데이터베이스의 환경 값을 설정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__036",
        new String[]{
            "\n관리 데이터베이스의 환경 값을 설정 해제합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__037",
        new String[]{
            "\nOracle Clusterware에 관리 리스너 구성을 추가합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__038",
        new String[]{
            "\n관리 리스너의 구성을 표시합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__039",
        new String[]{
            "\n관리 리스너를 시작합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__040",
        new String[]{
            "\n관리 리스너를 정지합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__041",
        new String[]{
            "\nOracle Clusterware 관리에 대해 관리 리스너를 사용으로 설정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__042",
        new String[]{
            "\nOracle Clusterware 관리에 대해 관리 리스너를 사용 안함으로 설정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__043",
        new String[]{
            "\n관리 리스너의 구성을 수정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__044",
        new String[]{
            "\nOracle Clusterware에서 관리 리스너를 제거합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__047",
        new String[]{
            "\n관리 리스너의 환경 값을 가져옵니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__048",
        new String[]{
            "\n관리 리스너의 환경 값을 설정합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__049",
        new String[]{
            "\n관리 리스너의 환경 값을 설정 해제합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__050",
        new String[]{
            "\n관리 리스너의 현재 상태를 표시합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__051",
        new String[]{
            "\n클러스터의 노드 간에 관리 데이터베이스 인스턴스를 재배치합니다.\n",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__052",
        new String[]{
            "사용법: srvctl relocate mgmtdb [-node <node_name>]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__053",
        new String[]{
            "사용법: srvctl relocate ioserver -currentnode <current_node> [-targetnode <target_node>] [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__054",
        new String[]{
            "\n클러스터의 노드 간에 IOServer 인스턴스를 재배치합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__055",
        new String[]{
            "사용법: srvctl relocate asm -currentnode <current_node> [-targetnode <target_node>] [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__056",
        new String[]{
            "\n클러스터의 노드 간에 Flex ASM 인스턴스를 재배치합니다.\n",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__058",
        new String[]{
            "사용법(역 호환성): srvctl config",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__059",
        new String[]{
            "사용법(역 호환성): srvctl config -p <dbname> -n <node>",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__060",
        new String[]{
            "사용법(역 호환성): srvctl config -V",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
    {"__061",
        new String[]{
            "사용법: srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<netmask>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__062",
        new String[]{
            "사용법: srvctl modify nodeapps {[-node <node_name> -address {<vip_name>|<ip>}/<netmask>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<netmask>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <em_port>] [ -onslocalport <ons_local_port> ] [-onsremoteport <ons_remote_port> ] [-remoteservers <host>[:<port>][,<host>[:<port>]...]] [-clientdata < file>] [-pingtarget \"<pingtarget_list>\"] [-verbose]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__063",
        new String[]{
            "사용법: srvctl add vip -node <node_name> -netnum <network_number> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-skip] [-verbose]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__064",
        new String[]{
            "사용법: srvctl modify vip -node <node_name> -address {<name>|<ip>}/<netmask>[/if1[|if2...]] [-netnum <network_number>] [-skip] [-verbose]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__065",
        new String[]{
            "사용법: srvctl modify gns {-loglevel <log_level> | [-resolve <name>] [-verify <name>] [-parameter <name>:<value>[,<name>:<value>...]] [-vip {<vip_name> | <ip>} [-skip]] [-clientdata <filename>] [-verbose]}",
                    "*Cause:",
                    "*Action:",
        }

    }
    ,
    {"__066",
        new String[]{
            "사용법: srvctl add gns {-vip {<vip_name> | <ip>} [-skip] [-domain <domain>] [-verbose] | -clientdata <filename>}",
                    "*Cause:",
                    "*Action:",
        }

    }
    ,
    {"__067",
        new String[]{
            "사용법: srvctl add havip -id <id> -address {<name>|<ip>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__068",
        new String[]{
            "사용법: srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum <network_number>] [-skip]] [-description <text>] [-homenode <node_name>]",
                    "*Cause: Status message",
                    "*Action: Not an error",
        }

    }
    ,
    {"__069",
        new String[]{
            "사용법: srvctl update listener",
                    "*Cause:    Status message",
                    "*Action:   Not an error",
        }

    }
    ,
            {"__074",
            new String[]{
            "사용법: srvctl enable cha [-node <node_name>]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__075",
            new String[]{
            "사용법: srvctl disable cha [-node <node_name>]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__076",
            new String[]{
            "사용법: srvctl add cha", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__077",
            new String[]{
            "사용법: srvctl start cha [-node <node_name>]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__078",
            new String[]{
            "사용법: srvctl stop cha [-node <node_name>] [-force]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__079",
            new String[]{
            "사용법: srvctl config cha [-node <node_name>|-serverpool <pool_name>|-db <db_unique_name>[-serverpool <pool_name>]] [-verbose]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__080",
            new String[]{
            "사용법: srvctl remove cha [-force]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__081",
            new String[]{
            "사용법: srvctl setenv cha -envs \"<name>=<val>[,...]\"", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__082",
            new String[]{
            "사용법: srvctl unsetenv cha -envs \"<name>[,...]\"", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__083",
            new String[]{
            "사용법: srvctl getenv cha [-envs \"<name>[,...]\"]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__084",
            new String[]{
            "사용법: srvctl status cha [-node <node_name>|-serverpool <pool_name>]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__085",
            new String[]{
            "\nOracle Clusterware 관리에 대한 Oracle Cluster Health Analysis 서비스를 사용으로 설정합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__086",
            new String[]{
            "\nOracle Clusterware 관리에 대한 Oracle Cluster Health Analysis 서비스를 사용 안함으로 설정합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__087",
            new String[]{
            "\nOracle Clusterware에 Oracle Cluster Health Analysis 서비스 구성을 추가합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__088",
            new String[]{
            "\nOracle Cluster Health Analysis 서비스를 시작합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__089",
            new String[]{
            "\nOracle Cluster Health Analysis 서비스를 정지합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__090",
            new String[]{
            "\nOracle Cluster Health Analysis 서비스에 대한 구성을 표시합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__091",
            new String[]{
            "\nOracle Clusterware 관리에서 Oracle Cluster Health Analysis 서비스를 제거합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__092",
            new String[]{
            "\nOracle Cluster Health Analysis 서비스에 대한 환경 변수를 설정합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__093",
            new String[]{
            "\nOracle Cluster Health Analysis 서비스에 대한 환경 변수 설정을 해제합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__094",
            new String[]{
            "\nOracle Cluster Health Analysis 서비스에 대한 환경 변수를 가져옵니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__095",
            new String[]{
            "\nOracle Clusterware에서 Oracle Cluster Health Analysis 서비스의 실행 상태 및 대상 모니터링 상태를 표시합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__096",
            new String[]{
            "사용법: srvctl monitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>] [-model <model_name>]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__097",
            new String[]{
            "사용법: srvctl unmonitor database -db <db_unique_name> [-node <node_name>|-serverpool <pool_name>]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__098",
            new String[]{
            "사용법: srvctl monitor host {-node <node_name>|-all|-serverpool <pool_name>} [-model <model_name>]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__099",
            new String[]{
            "사용법: srvctl unmonitor host {-node <node_name>|-all|-serverpool <pool_name>}", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__100",
            new String[]{
            "\n데이터베이스에 대한 Oracle Cluster Health Analysis 서비스 모니터링을 시작합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__101",
            new String[]{
            "\n데이터베이스에 대한 Oracle Cluster Health Analysis 서비스 모니터링을 정지합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__102",
            new String[]{
            "\n호스트 OS에 대한 Oracle Cluster Health Analysis 서비스 모니터링을 시작합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__103",
            new String[]{
            "\n호스트 OS에 대한 Oracle Cluster Health Analysis 서비스 모니터링을 정지합니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__104",
            new String[]{
            "\nSRVCTL monitor 명령에 따라 지정된 객체의 Oracle Cluster Health Analysis 서비스 모니터링이 시작됩니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__105",
            new String[]{
            "\nSRVCTL unmonitor 명령에 따라 지정된 객체의 Oracle Cluster Health Analysis 서비스 모니터링이 정지됩니다.\n", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__106",
            new String[]{
            "사용법: srvctl relocate filesystem -device <volume_device> [-node <node_name>] [-force] [-verbose]", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
            {"__107",
            new String[]{
            "\n클러스터의 특정 노드에서 다른 노드로 노드 로컬 파일 시스템 인스턴스를 재배치합니다.\n", "*Cause:    Status message", "*Action:   Not an error",
            }
            }
    ,            
            {"__108",
            new String[]{
            "OSDBA 그룹: {0}","*Cause:    Status message", "*Action:   Not an error",
            }
            }
    ,            
            {"__109",
            new String[]{
            "OSOPER 그룹: {0}","*Cause:    Status message", "*Action:   Not an error",
            }
            }
    ,            
            {"__110",
            new String[]{
            "    -{0} <node_name>              실행 및 모니터링 상태를 표시할 노드 이름", "*Cause: Status message for -node(n)", "*Action: Not an error",
            }
            }
    ,            
            {"__111",
            new String[]{
            "    -{0} <pool_name>        모니터링 대상 상태를 표시할 서버 풀 이름", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,            
            {"__112",
            new String[]{
            "구성된 노드: {0}","*Cause:    Status message", "*Action:   Not an error",
            }
            }
    ,            
            {"__113",
            new String[]{
            "    -{0} <role>                   데이터베이스 롤(PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)", "*Cause: Status message", "*Action: Not an error",
            }
            }
    ,
    {"__114",
        new String[]{
            "{0} 데이터베이스가 실행 중이지 않습니다. 인스턴스 상태: {1}.","*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__115",
        new String[]{
            "{0} 데이터베이스가 실행 중입니다.","*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__116",
        new String[]{
            "{0} 데이터베이스가 온라인 서비스 {1}과(와) 함께 실행 중입니다. 인스턴스 상태: {2}.","*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__117",
        new String[]{
            "\n데이터베이스 인스턴스의 열기 모드를 변경하십시오.\n", "*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__118",
        new String[]{
            "사용법: srvctl update instance -db <db_unique_name> {-instance <instance_name> | -node <node_name>} -startoption <start_options>", "*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__119",
        new String[]{
            "\n데이터베이스의 열기 모드를 변경하십시오.\n","*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__120",
        new String[]{
            "사용법: srvctl update database -db <db_unique_name> -startoption <start_options>", "*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__121",
        new String[]{
            "\n관리 데이터베이스의 열기 모드를 변경하십시오.\n","*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__122",
        new String[]{
            "사용법: srvctl update mgmtdb -startoption <start_options>", "*Cause: Status message", "*Action: Not an error",
        }
    }
    ,
    {"__123",
         new String[]{
             "    -{0} <pool_name>        서버 풀에 있는 노드에 대한 정보를 표시합니다.","*Cause: Status message","*Action: Not an error",
         }
     }
     ,
    {"__124",
         new String[]{
             "사용법: srvctl config service -db <db_unique_name> [-service <service_name>] [-verbose]","*Cause: Status message","*Action: Not an error",
         }
     }
     ,
    {"__125",
         new String[]{
             "사용법: srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\"] [-force] [-verbose]","*Cause: Status message","*Action: Not an error",
         }
     }
     ,
    {"__126",
         new String[]{
             "    -{0}                   ''srvctl''과 동일한 Oracle 제품 버전을 사용하는 데이터베이스의 상태를 표시합니다.","*Cause:  Status message","*Action: Not an error",
         }
     }
     ,
    {"__127",
         new String[]{
             "버전 {0} 데이터베이스의 상태:\n","*Cause:  Status message","*Action: Not an error",
         }
     }
     ,
    {"__128",
         new String[]{
             "    -{0}                   해당 Oracle 홈에 구성된 데이터베이스의 상태를 표시합니다.","*Cause:  Status message","*Action: Not an error",
         }
     }
     ,
    {"__129",
         new String[]{
             "    -{0}                      실행 중인 서비스가 다른 인스턴스로 복구되도록 허용합니다.","*Cause:  Status message","*Action: Not an error",
         }
     }
     ,
    {"__130",
            new String[]{
                    "PDB 이름: {0}","*Cause:    Status message","*Action:   Not an error",
            }
    }
    ,
    {"__131",
            new String[]{
                    "PDB 서비스: {0}","*Cause:    Status message","*Action:   Not an error",
            }
    }
    ,
          {"__132",
            new String[]{
            "사용법: srvctl add vm -name <unique_name> -vm \"<vm_list>\" [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <시간 초과>] [-checkinterval <간격>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__133",
            new String[]{
            "사용법: srvctl config vm [-name <unique_name>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__134",
            new String[]{
            "사용법: srvctl disable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__135",
            new String[]{
            "사용법: srvctl enable vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__136",
            new String[]{
              "사용법: srvctl modify vm -name <unique_name> [-addvm \"<vm_list>\" | -removevm \"<vm_list>\"] [-serverpool <server_pool> | -category <server_category> | -node \"<node_list>\"] [-stoptimeout <시간 초과>] [-checkinterval <간격>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__137",
            new String[]{
            "사용법: srvctl relocate vm -name <unique_name> {-vm <vm_name|id> | -srcnode <source_node>} -node <destination_node>","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__138",
            new String[]{
            "사용법: srvctl remove vm -name <unique_name> [-force]","*Cause: Status message","*Action: Not an error",
           }
          }
    ,
          {"__139",
            new String[]{
            "사용법: srvctl start vm -name <unique_name> [-vm <vm_name|id> -node <node_name> | -vm <vm_name|id> | -node <node_name>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__140",
            new String[]{
            "사용법: srvctl stop vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__141",
            new String[]{
            "사용법: srvctl status vm -name <unique_name> [-vm <vm_name|id> | -node <node_name>]","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__142",
            new String[]{
              "\nOracle Clusterware에 Oracle Virtual Machine에 대한 리소스를 추가합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__143",
            new String[]{
              "\nOracle Virtual Machine 리소스에 대한 구성을 표시합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__144",
            new String[]{
              "\nOracle Clusterware 관리에 대해 Oracle Virtual Machine 리소스를 사용 안함으로 설정합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__145",
            new String[]{
              "\nOracle Clusterware 관리에 대해 Oracle Virtual Machine 리소스를 사용으로 설정합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__146",
            new String[]{
            "\nOracle Clusterware에서 Oracle Virtual Machine에 대한 리소스를 수정합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__147",
            new String[]{
              "\nOracle Clusterware에서 Oracle Virtual Machine을 재배치합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__148",
            new String[]{
              "\nOracle Clusterware 관리에서 Oracle Virtual Machine 리소스를 제거합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__149",
            new String[]{
              "\nOracle Virtual Machine 리소스를 시작합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__150",
            new String[]{
              "\nOracle Virtual Machine 리소스를 정지합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
          {"__151",
            new String[]{
              "\nOracle Virtual Machine 리소스의 상태를 표시합니다.\n","*Cause: Status message","*Action: Not an error",
            }
          }
    ,
    {"__152",
      new String[]{
        "    -{0} <이름>                   Oracle Virtual Machine 리소스에 대한 고유한 이름입니다.","*Cause: Status message for -name","*Action: Not an error",
      }
    }
    ,
    {"__153",
      new String[]{
        "    -{0} <vm>                       가상 시스템의 VM 이름 또는 GUID입니다.","*Cause: Status message for -vm","*Action: Not an error",
      }
    }
    ,
   {"__154",
            new String[]{
              "    -{0} \"<vm_list>\"                가상 시스템의 콤마로 구분된 VM 이름 또는 GUID 목록입니다.","*Cause: Status message for -vm","*Action: Not an error",
            }
    }
    ,
    {"__155",
      new String[]{
        "    -{0} \"<vm_list>\"             추가할 가상 시스템의 콤마로 구분된 VM 이름 또는 GUID 목록입니다.","*Cause: Status message for -addvm","*Action: Not an error",
      }
    }
    ,
    {"__156",
      new String[]{
        "    -{0} \"<vm_list>\"          제거할 가상 시스템의 콤마로 구분된 VM 이름 또는 GUID 목록입니다.","*Cause: Status message for -removevm","*Action: Not an error",
      }
    }
    ,
   {"__157",
            new String[]{
              "    -{0} <node_name>           소스 노드 이름입니다.","*Cause: Status message for -srcnode(n)","*Action: Not an error",
            }
   }
    ,
  {"__158",
              new String[]{
                  "    -{0} <간격>      확인 간격(초)입니다.","*Cause: Status message for -checkinterval","*Action: Not an error",
              }
  }
  ,
          {"__159",
              new String[]{
                  "    -{0} <시간 초과>         정지 시간 초과(초)입니다.","*Cause: Status message for -stoptimeout","*Action: Not an error",
              }
          }
    ,
  {"__160",
    new String[]{
      "    -{0} \"<node_list>\"            콤마로 구분된 노드 이름 목록입니다.","*Cause: Status message for -node","*Action: Not an error",
    }
  }
  ,
          {"__161",
            new String[]{
            "VM 리소스 \"{1}\"의 가상 시스템 \"{0}\"이(가) {2} 노드에서 실행 중입니다.","*Cause: Status message for \"srvctl status vm ...\"","*Action: Not an error",
            }
          }
    ,
          {"__162",
            new String[]{
            "VM 리소스 \"{0}\"이(가) {1} 노드에서 실행 중이 아닙니다.","*Cause: Status message for \"srvctl status vm ...\"","*Action: Not an error",
            }
          }
    ,
          {"__163",
            new String[]{
            "VM 리소스 \"{1}\"의 가상 시스템 \"{0}\"이(가) 실행 중이 아닙니다.","*Cause: Status message for \"srvctl status vm ...\"","*Action: Not an error",
            }
          }
    ,
          {"__164",
            new String[]{
            "가상 시스템 상태","*Cause: Not being used","*Action: Not being used",
            }
          }
    ,
          {"__165",
            new String[]{
            "VM 리소스 이름: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
          }
    ,
          {"__166",
            new String[]{
            "가상 시스템: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__167",
            new String[]{
            "VM ID: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__168",
            new String[]{
            "VM 이름: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__169",
            new String[]{
            "서버 풀: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__170",
            new String[]{
            "서버 범주: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__171",
            new String[]{
            "노드: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__172",
            new String[]{
            "정지 시간 초과: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__173",
            new String[]{
            "확인 간격: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__174",
            new String[]{
            "VM 리소스 \"{0}\"이(가) 사용으로 설정되었습니다.","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__175",
            new String[]{
            "VM 리소스 \"{0}\"이(가) 사용 안함으로 설정되었습니다.","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__176",
            new String[]{
            "VM 리소스가 노드에서 개별적으로 사용으로 설정됨: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__177",
            new String[]{
            "VM 리소스가 노드에서 개별적으로 사용 안함으로 설정됨: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__178",
            new String[]{
            "VM 리소스가 가상 시스템에 대해 개별적으로 사용 안함으로 설정됨: {0}","*Cause: Status message for \"srvctl config vm ...\"","*Action: Not an error",
            }
    }
    ,
          {"__179",
            new String[]{
            "사용법: srvctl add ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <포트>","*Cause:    Status message","*Action:   Not an error",
            }
          }
    ,
          {"__180",
            new String[]{
            "사용법: srvctl modify ovmm {-username <username> | -wallet <wallet_path>} -ovmmhost <host_or_IP> -ovmmport <포트>","*Cause:    Status message","*Action:   Not an error",
            }
          }
    ,
          {"__181",
            new String[]{
            "사용법: srvctl config ovmm","*Cause:    Status message","*Action:   Not an error",
            }
          }
    ,
          {"__182",
            new String[]{
            "사용법: srvctl remove ovmm","*Cause:    Status message","*Action:   Not an error",
           }
    }
    ,
          {"__183",
            new String[]{
            "\nOracle VM Manager 구성을 추가합니다.\n","*Cause:    Status message","*Action:   Not an error",
            }
          }
    ,
          {"__184",
            new String[]{
            "\nOracle VM Manager 구성을 수정합니다.\n","*Cause:    Status message","*Action:   Not an error",
            }
    }
    ,
          {"__185",
           new String[]{
            "\nOracle VM Manager 구성 정보를 표시합니다.\n","*Cause:    Status message","*Action:   Not an error",
           }
    }
    ,
          {"__186",
           new String[]{
            "\nOracle VM Manager 구성을 제거합니다.\n","*Cause:    Status message","*Action:   Not an error",
          }
    }
    ,
    {
    "99999",
                  new String[]{
    "더미 메시지","원인","조치"
    }
    }
  };
}
