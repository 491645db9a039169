/*
 * Supplies Brazilian Portuguese text for the client library's user-facing and log messages, as a
 * fixed table of key and pattern pairs. The JDK's ResourceBundle machinery loads the class by
 * name, calls getContents, and serves lookups from the returned table. Keys are the contract with
 * calling code, and the values are the translated text. Calling code passes any arguments that
 * fill the numbered placeholders when it formats a value. Nothing here runs on its own; the class
 * only holds data, and its behaviour comes from ListResourceBundle.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _pt_BR to the base
 * name, so the class name must keep that exact form or the pt_BR lookup will skip it. Keys not
 * present here are looked up in the parent bundles that getBundle chains behind it; if no bundle
 * in the chain has the key, getString throws MissingResourceException. The class therefore has no
 * members beyond the required override and the table it returns.
 */
public class RIDCResources_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first key lookup and builds its own hash map from
   * the result, so it runs once per bundle instance rather than once per lookup. It must return
   * pairs whose first element is a String key and whose second is the value; a null key or null
   * value makes that map-building step throw NullPointerException. If a key appeared twice, the
   * map would keep the later pair, since entries are inserted in array order.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy, and the whole bundle's lookup map
    // is built from this array. The same array is handed out on every call.
    return contents;
  }

  static final Object[][] contents =
  {
    {"HTTP_UTILS_INVALID_CLIENT_LIB", "Biblioteca de cliente http inválida {0}"},
    {"UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Não é possível ler o caractere ''{0}''"},
    {"UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Fim inesperado da string ''{0}''"},
    {"UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "O caractere não é um inteiro ''{0}''"},
    {"UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Caractere de fuso horário inválido ''{0}''"},
    {"UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Não é possível fazer parse da string [{0}]"},
    {"UTIL_XML_NULL_PREFIX", "Prefixo Nulo"},
    {"CONFIG_UNABLE_TO_READ_URL", "Não é possível ler a configuração do cliente com o url ''{0}''"},
    {"CONVENIENCE_ADF_MBEANS_URL_UPDATED","url de runtime atualizado"},
    {"CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED","Notificação de Alteração de Credenciais do Usuário"},
    {"CONVENIENCE_ADF_MBEANS_DESCRIPTION","Este MBean utiliza o bean {0} para facilitar as alterações de runtime nas propriedades de conexão do Servidor de Conteúdo"},
    {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION","URL do Runtime de Conexão do {0} (por exemplo, idc://localhost:4444)"},
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION","Chave de propriedade de conexão arbitrária"},
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION","Valor de propriedade de conexão arbitrária"},
    {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION","Chave de propriedade de conexão arbitrária"},
    {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION","Atualizar o URL do runtime de Conexão do {0}"},
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION","Definir um valor de propriedade de conexão arbitrário"},
    {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION","Obter um valor de propriedade de conexão arbitrário"},
    {"CONVENIENCE_ADF_MBEANS_DISPLAY_NAME","RIDC"},
    {"CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME","Conexão RIDC"},
    {"SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME","IDC"},
    {"SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME","Conexão do IDC"},
    {"CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR","Não é possível obter a instância do MBeanServer"},
    {"CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR","Não é possível obter MBeans de registro de Conexão do {0}"},
    {"CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR","Não é possível obter contexto da jndi de conexão adf"},
    {"CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "ResultSet UserAttribInfo não encontrado"},
    {"CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "Não é permitido DataObject nulo"},
    {"CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "Não é permitido DataBinder nulo"},
    {"CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "O nome do usuário não pode ser nulo ou estar vazio"},
    {"CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "Não é permitido IdcClient nulo"},
    {"CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "CacheId nulo, ou cacheId com nome de usuário nulo ou vazio não é permitido"},
    {"CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Contexto de Adf não encontrado"},
    {"CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Nome ''{0}'' da conexão não encontrado"},
    {"CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "Credencial inválida apresentada ''{0}''"},
    {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "Label de credenciais ''{0}'' não encontrado na conexão ''{1}''"},
    {"CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "Entradas não encontradas para as credenciais ''{0}'' na conexão ''{1}''"},
    {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Nenhum label de credenciais especificado"},
    {"CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: Sucesso: IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''"},
    {"CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: Falhou: IdcService=''{1}'', causa=''{2}''"},
    {"CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: Ignorado, nenhum usuário autenticado disponível"},
    {"CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: nenhum teste de credenciais disponível"},
    {"CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Não é possível carregar a classe ''{0}''"},
    {"FILTER_MANAGER_NULL_FILTER_CLASS", "Não é possível registrar uma classe de filtro nula"},
    {"FILTER_MANAGER_NO_SLOTS_LEFT", "Não é possível registrar o filtro {0}; nenhum slot foi deixado entre {1} e {2}"},
    {"FILTER_MANAGER_MISSING_INSTANCE", "Falta a instância de filtro a ser removida"},
    {"FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "A instância de filtro no slot {0} não corresponde"},
    {"MODEL_RESULTSET_CANNOT_ADD_FIELD", "Não é possível adicionar; o campo ''{0}'' já está neste conjunto de resultados"},
    {"MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "O número de colunas na linha deve ser igual ao número de campos"},
    {"MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Nenhum campo está presente; não é possível adicionar linha"},
    {"MODEL_RESULTSET_ROW_INVALID_KEY", "A chave ''{0}'' não é uma chave válida para esta linha do conjunto de resultados"},
    {"MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "Linhas ResultSet não podem remover dados"},
    {"MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "Linhas ResultSet não são modificáveis"},
    {"MODEL_RESULTSET_NOT_FOUND", "ResultSet ''{0}'' não encontrado no binder"},
    {"SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Entrada finalizada antes de ler a linha"},
    {"SERIALIZE_PARSE_RESULTSET_ERROR", "Ocorreu erro de parse na linha {0}; não é possível localizar o campo ''{1}''"},
    {"SERIALIZE_RESULTSET_MALFORMED", "O conjunto de resultados está incorreto"},
    {"SERIALIZE_UNABLE_TO_COUNT_BYTES", "Não é possível contar bytes; erro de codificação: {0}"},
    {"SERIALIZE_RESPONSE_ERROR", "Não é possível fazer parse da string de resposta"},
    {"SERIALIZE_NOT_SERIALIZABLE", "Classe {0} não projetada para ser serializável"},
    {"DATA_RESULTSET_INVALID_ORDINAL", "Valor ordinal inválido {0}"},
    {"PROTOCOL_NULL_PARAMETER", "O parâmetro não pode ser nulo"},
    {"PROTOCOL_REQUIRES_SUPPORT", "A substituição do HttpClient no RIDC requer suporte a {0}"},
    {"PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Não é possível localizar o handler de autenticação para a resposta do Servidor de Conteúdo: {0}"},
    {"PROTOCOL_PING_HEADERS", "Fazer ping de cabeçalhos do Servidor de Conteúdo: {0}"},
    {"PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Sessão inválida; reautorizando usuário para o ID de sessão: {0}"},
    {"PROTOCOL_ATTEMPTING_FORM_LOGIN", "Tentando log-in do form no URI ''{0}''"},
    {"PROTOCOL_UNABLE_TO_USE_LOCATION", "Não é possível usar o cabeçalho ''Location'' na resposta de redirecionamento durante o log-in do form"},
    {"PROTOCOL_NO_LOGIN_FORM_FOUND", "Nenhum loginForm encontrado no IdcContext; usando a configuração do form JAAS por default"},
    {"PROTOCOL_FORM_VALIDATION_FAILED", "Falha na validação do form"},
    {"PROTOCOL_PROXY_EXCEPTION", "Exceção de proxy {0}"},
    {"PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Erro ao construir handler de autenticação {0}: ''{1}''"},
    {"PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Não é possível enviar conjuntos de resultados com IsJava=0 definido no DataBinder; os conjuntos de resultados não foram enviados: {0}"},
    {"PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Não é possível obter conexão do pool depois de aguardar {0} segundos"},
    {"PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Não é possível inicializar a conexão {0}"},
    {"PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Não é possível adquirir a conexão"},
    {"PROTOCOL_ERROR_CLEANING_UP", "Erro ao limpar a conexão {0}"},
    {"PROTOCOL_ERROR_RETURNING_TO_POOL", "Erro ao retornar a conexão para o pool {0}"},
    {"PROTOCOL_AUTH_SCHEME_TRYING", "Tentando Esquema de Autenticação ''{0}''"},
    {"PROTOCOL_AUTH_SCHEME_USING", "Usando Esquema de Autenticação ''{0}''"},
    {"PROTOCOL_HTTP_STATUS_LINE", "Status Http: {0}"},
    {"PROTOCOL_UNABLE_TO_INSTANTIATE", "Não é possível instanciar {0} {1}"},
    {"PROTOCOL_UNABLE_TO_INITIALIZE", "Não é possível inicializar {0}"},
    {"PROTOCOL_NOT_A_VALID_KEYSTORE", "O arquivo {0} [{1}] não é uma área de armazenamento de chaves válida"},
    {"PROTOCOL_NOT_A_VALID_ALGORITHM", "O algoritmo [{0}] não é um algoritmo válido {1}"},
    {"PROTOCOL_CREATING_NEW_SSL_SOCKET", "Criando novo soquete ssl [{0}]"},
    {"PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Soquete inválido detectado; tentando repetir [{0}]"},
    {"PROTOCOL_NO_HEADERS_FROM_INPUT", "Não foi lido nenhum cabeçalho da entrada"},
    {"PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Não é possível determinar o tipo de resposta"},
    {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Encontrada linha não padrão no cabeçalho: ''{0}''" },
    {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "Encontrada linha não padrão no cabeçalho; ignorando o cabeçalho lido: ''{0}''" },
    {"PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Não foi possível encontrar a marca de fim do cabeçalho! ({0})" },
    {"PROTOCOL_ADDING_MESSAGE_HEADER", "Adicionando cabeçalho da mensagem [{0},{1}]" },
    {"PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Não é possível fazer parse do tamanho de Conteúdo: {0}"},
    {"PROTOCOL_UNABLE_TO_RESET_STREAM", "Falha ao redefinir o fluxo {0}" },
    {"PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Nenhum tamanho de conteúdo detectado; tentando ler HDA via protocolo" },
    {"PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Erro ao ler HDA sem o tamanho de conteúdo: {0}" },
    {"PROTOCOL_MALFORMED_CONNECTION_STRING", "String de conexão incorreta: {0}" },
    {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND","Cookie de autenticação encontrado: usuário ''{0}'', hash de IdcContext {1}, cookie ''{2}''" },
    {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND","Cookie de autenticação não encontrado: usuário ''{0}'', hash de IdcContext {1}, esperando ''{2}'', encontrado ''{3}''" },
    {"PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER","Não é possível autenticar o usuário [{0}]" },
    {"PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM","Erro ao gravar solicitação no fluxo de entrada canalizado" },
    {"PROTOCOL_JAXWS_NOT_IMPLEMENTED","Não Implementado" },
    {"PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Não é possível inicializar o modelo de thread {0}" },
    {"CONNECTION_POOL_THREADING_MODEL_INVALID","O modelo de thread {0} é inválido; definindo como default o modelo de thread simples"},
    {"CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Nenhum provedor registrado para o protocolo {0}"},
    {"CLIENT_INVALID_URL", "Url inválido ''{0}'' especificado"},
    {"CONTEXT_CONSTRUCTION_ERROR", "Erro do Construtor do IdcContext; o usuário não corresponde ao usuário na credencial"},
    {"NULL_CREDENTIALS", "Credenciais Nulas"},
    {"INVALID_METHOD", "Método {0} inválido; não use esse método"},
    {"REQUIRED_VERSION_MORE_SPECIFIC","Versão obrigatória ({0}) mais específica que a biblioteca ({1})" },
    {"PLUGIN_COMMON_PRODUCT_LONG_NAME","Conexão Intradoc Remota com Servidor de Conteúdo Universal"},

  };
}
