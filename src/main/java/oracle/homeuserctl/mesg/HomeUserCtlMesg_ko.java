/*
 * Korean text for the home-user control tool's prompts, errors and result lines, served through
 * the standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class when the
 * requested locale is Korean, reads getContents on first lookup and caches the pairs for later
 * lookups. A key absent here falls back to a parent bundle along the locale chain.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

public class HomeUserCtlMesg_ko extends ListResourceBundle {

	/**
	 * Each row is a key and its text. The %s and %d entries are Java format placeholders, filled
	 * left to right. Trailing newlines are part of the text, so a caller that prints a value does
	 * not add one.
	 */
	static final Object[][] contents = { 
			{ "Username", "사용자 이름:" },
			{ "LoginUser", "로그인 사용자: %s\n" }, 
			{ "Password1", "새 비밀번호 입력: " },
			{ "Password2", "새 비밀번호 확인: " }, 
			{ "Error", "오류: " },
			{ "InsufficientPrivilege", "권한이 부족합니다." },
			{ "UnableToOpenLog", "로그 파일을 열거나 생성할 수 없습니다." },
			{ "InvalidAction", "부적합한 작업이 요청되었습니다." }, 
			{ "CurrentOracleHome", "현재 Oracle 홈: " }, 
			{ "CurrentOraHomeUser", "현재 Oracle 홈에 대한 Oracle 홈 사용자 " },
			{ "UpdateResultForHost", "%s 노드에 대한 비밀번호 업데이트 결과:\n" },
			{ "UpdatedSuccessfully", "        %d/%d개의 서비스가 비밀번호를 업데이트했습니다.\n" },
			{ "UpdatedFailed", "        %d/%d개의 서비스가 비밀번호 업데이트를 실패했습니다.\n" },
			{ "UpdatedHostFailed", "%s에 대한 비밀번호 업데이트 작업: 실패했습니다.\n" },
			{ "UpdatedPasswordFailed", "비밀번호 업데이트 작업을 실패했습니다.\n" },
			{ "NoActiveNodes", "클러스터에 활성 노드가 없습니다.\n" },
			{ "NodeNotUpdated", "새 비밀번호로 업데이트되지 않은 비활성 노드:\n" }, 
			{ "NodesNotUpdated", "새 비밀번호로 업데이트되지 않은 비활성 노드:\n" }, 
			{ "NodesServicesError", "%s %s 노드\n" }, 
			{ "HasNoServices", "서비스를 검색하지 않았습니다.\n" }, 
			{ "PauseOnExit", "\n종료하려면 Enter를 누르십시오. " },
			{ "Warning", "\n이 툴을 사용하면 Oracle 홈에서 Windows 서비스에 대한 비밀번호를 업데이트할 수 있습니다.\n입력 비밀번호는 Oracle 홈 사용자로 사용된 Windows 사용자 계정의 비밀번호와\n일치해야 합니다. 따라서 먼저 Windows 운영 체제 툴을 사용해서\nWindows 비밀번호를 변경한 후 이 툴을 사용해서 Oracle 홈에서 동일한\n비밀번호를 사용하도록 Windows 서비스를 업데이트하십시오.\n\n" }, 
			{ "ShowHelp", "orahomeuserctl list\norahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n" } 
	};
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
