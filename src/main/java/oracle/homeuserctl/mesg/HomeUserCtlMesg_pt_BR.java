/*
 * Brazilian Portuguese text for the same message keys, served by ListResourceBundle. getBundle
 * selects this class for the pt_BR locale, reads getContents on first lookup and answers each
 * getString from that cached map.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

public class HomeUserCtlMesg_pt_BR extends ListResourceBundle {

	/**
	 * Keys must match the ones callers request exactly. If a key is missing here and from every
	 * parent bundle, getString throws MissingResourceException. For example, formatting
	 * UpdatedSuccessfully with 3 and 5 yields eight spaces followed by "3/5 serviços atualizaram a
	 * senha." and a newline.
	 */
	static final Object[][] contents = { 
			{ "Username", "Nome do usuário:"},
			{ "LoginUser", "Usuário de log-in: %s\n" }, 
			{ "Password1", "Informe a Nova Senha: " },
			{ "Password2", "Confirme a Nova Senha: " }, 
			{ "Error", "Erro: " },
			{ "InsufficientPrivilege", "Privilégio Insuficiente." },
			{ "UnableToOpenLog", "Não é possível abrir/criar o arquivo de log." },
			{ "InvalidAction", "Ação inválida solicitada." }, 
			{ "CurrentOracleHome", "O Oracle Home Atual é : " }, 
			{ "CurrentOraHomeUser", "O Usuário do Oracle Home atual é " },
			{ "UpdateResultForHost", "Resultado da atualização de senha para o nó %s:\n" },
			{ "UpdatedSuccessfully", "        %d/%d serviços atualizaram a senha.\n" },
			{ "UpdatedFailed", "        %d/%d serviços falharam ao atualizar a senha.\n" },
			{ "UpdatedHostFailed", "A operação de atualização de senha para %s: falhou.\n" },
			{ "UpdatedPasswordFailed", "A operação de atualização de senha falhou.\n" },
			{ "NoActiveNodes", "Não há nó ativo no cluster.\n" },
			{ "NodeNotUpdated", "O nó inativo a seguir não foi atualizado com a nova senha:\n" }, 
			{ "NodesNotUpdated", "Os nós inativos a seguir não foram atualizados com as novas senhas:\n" }, 
			{ "NodesServicesError", "Nó %s %s\n" }, 
			{ "HasNoServices", "não recuperou serviços.\n" }, 
			{ "PauseOnExit", "\nPressione ENTER para sair " },
			{ "Warning", "\nUse essa ferramenta para atualizar a senha de Serviços do Windows no Oracle Home.\nA senha de entrada deve corresponder à senha da conta do usuário do Windows utilizada\ncomo Usuário do Oracle Home. Assim, use primeiro as ferramentas do Sistema Operacional Windows para\nalterar a senha do Windows e depois use essa ferramenta para atualizar os serviços do\n Windows no Oracle Home para usar a mesma senha.\n\n" }, 
			{ "ShowHelp", "orahomeuserctl list\norahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n" } 
	};
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle loads it into its map once,
	 * so later changes to the array do not reach lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
