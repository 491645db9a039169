/*
 * Supplies Brazilian Portuguese text for the JMS error messages, keyed by three-digit numeric
 * codes and stored as a fixed two-column table. The JDK's ResourceBundle machinery reads the table
 * once through getContents and answers lookups from it. A caller asks for a code such as "114" and
 * gets the matching sentence back, here "Conexão está fechada". Many sentences carry numbered {0}
 * or {1} slots that the caller fills in with its own arguments, so every lookup is read-only and
 * the table is the only state.
 */
package oracle.jms;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its name suffix when the requested locale is
 * Brazilian Portuguese and the base name is oracle.jms.AQjmsMessages. Lookups then follow the
 * usual parent chain: a key not found here is looked up in the less specific bundles of the same
 * family, if those exist. If no bundle in the chain has the key, getObject or getString throws
 * MissingResourceException. The class adds no fields or methods of its own beyond the table and
 * its accessor, so it only depends on the inherited ListResourceBundle behaviour.
 */
public class AQjmsMessages_pt_BR extends ListResourceBundle
 {
   /**
    * ListResourceBundle calls this when it needs the key/value pairs, normally on the first
    * lookup, and builds its own key map from the rows. Each row must hold exactly two elements, a
    * String key and its value. A null key or value in any row makes that loading step fail with an
    * exception rather than being skipped, so new rows must keep both cells filled.
    */
   public Object[][] getContents()
    {
             // Hands back the shared static array itself, so every instance of this bundle reads
             // the same rows. Writing into the returned array would also change what later callers
             // of getContents see.
             return contents;
    }


    static final Object[][] contents =
    {
            {"101", "Modo de entrega inválido {0}" },
            {"102", "Recurso não suportado {0}" },
            {"103", "Método deve ser implementado pelas subclasses" },
            {"104", "Carga Útil da Mensagem deve ser especificada" },
            {"105", "Agente deve ser especificado" },
            {"106", "Não é possível ter mais de uma Sessão aberta em uma JMSConnection" },
            {"107", "Operação não permitida em {0}" },
            {"108", "Mensagens do tipo {0} não são permitidas com Destinos que contêm carga útil do tipo {1}" },
            {"109", "Classe não encontrada: {0}" },
            {"110", "Propriedade {0} não gravável" },
            {"111", "Conexão deve ser especificada" },
            {"112", "Conexão é inválida" },
            {"113", "Conexão está em estado de interrupção" },
            {"114", "Conexão está fechada" },
            {"115", "Consumidor está fechado" },
            {"116", "Nome do assinante deve ser especificado" },
            {"117", "Conversão falhou - tipo de propriedade inválido" },
            {"118", "Valor inválido" },
            {"119", "Valor de Propriedade Inválido" },
            {"120", "Desenfileiramento falhou" },
            {"121", "Propriedade de Destino deve ser especificada" },
            {"122", "Erro interno {0}" },
            {"123", "O intervalo deve ser pelo menos {0} segundos" },
            {"124", "Modo de Desenfileiramento Inválido" },
            {"125", "Fila Inválida especificada" },
            {"126", "Tópico Inválido especificado" },
            {"127", "Destino Inválido" },
            {"128", "Modo de Navegação Inválido" },
            {"129", "Tipo de Carga Útil Inválido" },
            {"130", "A fila JMS não pode ser ativada para vários consumidores" },
            {"131", "Sessão está fechada" },
            {"132", "O número máximo de propriedades (100) foi excedido; a mensagem tem {0} propriedades" },
            {"133", "Mensagem deve ser especificada" },
            {"134", "O nome deve ser especificado" },
            {"135", "Driver {0} não suportado" },
            {"136", "Factory de carga útil só pode ser especificado para destinos com cargas úteis ADT" },
            {"137", "Carga útil deve ser especificada para destinos com cargas úteis ADT" },
            {"138", "Produtor está fechado" },
            {"139", "Nome do proprietário deve ser especificado" },
            {"140", "Propriedade de Sistema Inválida" },
            {"141", "Tabela de Filas é inválida" },
            {"142", "Tópico JMS deve ser criado em tabelas de filas ativadas para vários consumidores" },
            {"143", "Fila deve ser especificada" },
            {"144", "Fila JMS não pode ser criada em tabelas de filas ativadas para vários consumidores" },
            {"145", "Lista de destinatários inválida" },
            {"146", "Registro falhou" },
            {"147", "Tipo de destino de ReplyTo inválido ou uso reservado do nome do agente `JMSReplyTo\' ou erro de serialização com AQjmsDestination" },
            {"148", "Tamanho do nome de propriedade excedido" },
            {"149", "Assinante deve ser especificado" },
            {"150", "Propriedade não suportada" },
            {"151", "Tópicos não podem ser do tipo EXCEPTION" },
            {"152", "Modo de acesso inválido" },
            {"153", "Tipo de propriedade de Sistema Inválido" },
            {"154", "Valor inválido para o desvio de sequência" },
            {"155", "Exceção de AQ {0}" },
            {"156", "Classe Inválida {0}" },
            {"157", "Exceção de E/S {0}" },
            {"158", "Exceção SQL {0}" },
            {"159", "Seletor inválido {0}" },
            {"160", "Exceção de EOF {0}" },
            {"161", "Exceção MessageFormat: {0}" },
            {"162", "Mensagem Não É Legível" },
            {"163", "Mensagem Não É Gravável" },
            {"164", "Elemento não existe" },
            {"165", "Tamanho máximo de valor de propriedade excedido" },
            {"166", "Tópico deve ser especificado" },
            {"167", "Factory de carga útil ou Sql_data_class deve ser especificada(o)" },
            {"168", "Não é possível especificar factory de carga útil e sql_data_class" },
            {"169", "Sql_data_class não pode ser nula" },
            {"170", "Id de Mensagem Relativa Inválido" },
            {"171", "Mensagem não está definida para conter {0}" },
            {"172", "Mais de uma tabela de filas corresponde à consulta {0}" },
            {"173", "Tabela de Filas {0} não encontrada" },
            {"174", "Classe deve ser especificada para filas com cargas úteis de objeto\n Use dequeue(deq_option, payload_fact) ou dequeue(deq_option, sql_data_cl)" },
            {"175", "DequeueOption deve ser especificada" },
            {"176", "EnqueueOption deve ser especificada " },
            {"177", "Tipo de carga útil inválido: Use dequeue(deq_option) para filas de carga útil" },
            {"178", "Nome de Fila Inválido - {0}" },
            {"179", "Nome de Tabela de Filas Inválido - {0}" },
            {"180", "Tipo de Fila Inválido" },
            {"181", "Valor inválido para wait_time" },
            {"182", "Mais de uma fila corresponde à consulta" },
            {"183", "Não há driver AQ registrado" },
            {"184", "Objeto de fila inválido" },
            {"185", "QueueProperty deve ser especificada" },
            {"186", "TableProperty de Fila deve ser especificada" },
            {"187", "Tabela de Filas deve ser especificada" },
            {"188", "Objeto de Tabela de Filas é inválido" },
            {"189", "Array de byte muito pequeno" },
            {"190", "Fila {0} não encontrada" },
            {"191", "sql_data_cl deve ser uma classe que implementa a interface SQLData" },
            {"192", "Valor de Visibilidade inválido" },
            {"193", "Filas JMS não podem conter carga útil do tipo RAW" },
            {"194", "Objeto de sessão é inválido" },
            {"195", "Tipo de objeto inválido: objeto deve implementar interface SQLData ou CustomDatum/ORAData" },
            {"196", "Não é possível ter mais de um QueueBrowser aberto para o mesmo destino em uma Sessão JMS" },
            {"197", "Endereço de Agente deve ser especificado para assinante remoto" },
            {"198", "Operação inválida: Listener de mensagem privilegiado definido para a Sessão" },
            {"199", "Registro para recebimento assíncrono de mensagens falhou" },
            {"200", "Destino deve ser especificado" },
            {"201", "Todos os Destinatários em recipient_list devem ser especificados" },
            {"202", "O cancelamento do registro para recebimento assíncrono de mensagens falhou" },
            {"203", "Factory de Carga Útil deve ser especificado " },
            {"204", "Ocorreu um erro na camada AQ JNI" },
            {"205", " Exceção de Nomeação " },
            {"206", "Exceção de XA Erro de XA-{0} :: Erro Oracle-{1} " },
            {"207", "Exceção de JMS {0}" },
            {"208", "Exceção de SQL XML " },
            {"209", "Exceção de SAX XML " },
            {"210", "Exceção de Análise XML " },
            {"220", "A conexão não está mais disponível"},
            {"221", "Conexão de banco de dados física livre não disponível no pool de conexões "},
            {"222", "Tipo de factory de Carga Útil inválido"},
            {"223", "Factory de carga útil deve ser nulo para destinos com carga útil Sys.AnyData - em vez disso, utilize mapa de tipos"},
            {"224", "Mapa de tipos inválido - deve ser preenchido com mapeamentos SQLType/OraDataFactory para receber mensagens de destinos Sys.AnyData"},
            {"225", "Driver JDBC inválido - driver OCI deve ser utilizado para esta operação"},
            {"226", "Cabeçalho Apenas - Mensagem não tem corpo"},
            {"227", "Tentativa inválida de efetuar commit em uma Sessão JMS não transacionada"},
            {"228", "Tentativa inválida de executar rollback de uma Sessão JMS não transacionada"},
            {"229", "{0} deve ser especificado"},
            {"230", "Operação inválida na assinatura durável com TopicSubscriber ativo"},
            {"231", "Consumidores do destino temporário devem pertencer à mesma conexão/sessão que criou o destino temporário"},
            {"232", "Um(a) usuário/senha inválido(a) foi especificado(a) para a conexão JMS"},
            {"233", "As informações sobre assinante necessárias não estão disponíveis"},
            {"234", "Esta operação não é permitida no domínio de mensagens atual"},
            {"235", "Não é possível vincular o nome do assinante durável a um tópico do método de cancelamento de assinatura."},
            {"236", "OJMS encontrou handles OCI inválidos."},
            {"237", "Não é possível iniciar thread para listener de mensagem."},
            {"238", "Tentativa inválida de recuperação em uma Sessão JMS transacionada"},
            {"239", "Tentativa inválida de chamar o método {0} em uma XASession."},
            {"240", "Tentativa inválida de chamar setClientID após outras ações."},
            {"241", "Tentativa inválida de deletar o destino temporário enquanto era utilizado por consumidores."},
            {"242", "Tentativa inválida de enfileirar a mensagem com visibilidade imediata e processo de enfileiramento em três fases."},
	    {"243", "Tópico {0} Não Encontrado"},
            {"244", "{0} é uma operação inválida com a Fila Sharded."},
            {"245", "O suporte de Fluxo JMS está disponível somente para Filas Compartilhadas."},
            {"246", "O suporte de Fluxo JMS não está disponível para o driver {0}."},
            {"247", "A entrega de mensagem NON_PERSISTENT não é suportada com a Fluxo JMS."},
            {"248", "Tentativa inválida de usar a API do Fluxo JMS com o fluxo está desativado."},
            {"249", "O InputStream que representa os dados da mensagem deve ser especificado."},
            {"250", "O OutputStream deve ser especificado para gravar os dados da mensagem."},
            {"251", "Tentativa inválida de definir os dados da mensagem usando ambos os métodos de gravação e a API de Fluxo."},
            {"252", "Tentativa inválida de ler os dados usando {0} quando o fluxo é usado com desenfileiramento."},
            {"253", "A operação {0} não é permitida em uma Mensagem com JMSMessageID nulo."},
            {"254", "O Fluxo não é usado com desenfileiramento, use a API JMS padrão para ler os dados da mensagem."},
            {"255", "O suporte do Fluxo JMS está disponível em uma Sessão com o modo de confirmação Session.CLIENT_ACKNOWLEDGE e Session.SESSION_TRANSACTED"},
	    {"256", "stop() de javax.jms.A conexão sofreu timeout."}

    };
}
