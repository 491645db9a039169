/*
 * Simplified Chinese text for the tool's messages. ResourceBundle.getBundle chooses this class for
 * the zh_CN locale, and ListResourceBundle reads the array once into its key map.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

public class HomeUserCtlMesg_zh_CN extends ListResourceBundle {

	/**
	 * Placeholders keep Java format syntax, so callers pass the same arguments whatever the
	 * locale. NodesServicesError takes two strings: arguments a and b render as "节点 a b" and a
	 * newline. ShowHelp keeps the command syntax untranslated and matches the other locale tables
	 * here.
	 */
	static final Object[][] contents = { 
			{ "Username", "用户名:"},
			{ "LoginUser", "登录用户: %s\n" }, 
			{ "Password1", "输入新口令: " },
			{ "Password2", "确认新口令: " }, 
			{ "Error", "错误: " },
			{ "InsufficientPrivilege", "权限不足。" },
			{ "UnableToOpenLog", "无法打开/创建日志文件。" },
			{ "InvalidAction", "请求的操作无效。" }, 
			{ "CurrentOracleHome", "当前 Oracle 主目录为: " }, 
			{ "CurrentOraHomeUser", "当前 Oracle 主目录的 Oracle 主目录用户为 " },
			{ "UpdateResultForHost", "节点 %s 的口令更新结果:\n" },
			{ "UpdatedSuccessfully", "        %d/%d 服务已更新口令。\n" },
			{ "UpdatedFailed", "        %d/%d 服务无法更新口令。\n" },
			{ "UpdatedHostFailed", "%s: 的口令更新操作失败。\n" },
			{ "UpdatedPasswordFailed", "口令更新操作失败。\n" },
			{ "NoActiveNodes", "集群中没有活动节点。\n" },
			{ "NodeNotUpdated", "以下非活动节点未使用新口令更新:\n" }, 
			{ "NodesNotUpdated", "下列非活动节点未使用新口令更新:\n" }, 
			{ "NodesServicesError", "节点 %s %s\n" }, 
			{ "HasNoServices", "未检索到服务。\n" }, 
			{ "PauseOnExit", "\n按 ENTER 可退出 " },
			{ "Warning", "\n使用此工具可以更新 Oracle 主目录中 Windows 服务的口令。\n输入口令必须与 Oracle 主目录用户使用的 Windows 用户帐户\n的口令匹配。因此, 请先使用 Windows 操作系统工具来\n更改 Windows 口令, 然后使用此工具更新 Oracle 主目录\n中的 Windows 服务以使用相同口令。\n\n" }, 
			{ "ShowHelp", "orahomeuserctl list\norahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n" } 
	};
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
