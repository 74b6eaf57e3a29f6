package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * TRANSLATOR'S NOTE:
 *
 * Do not edit the keys in the Object[][] array, or character case.
 *
 * You may have to edit the value bits to account for language and
 * national conventions:
 *
 *  - Date: DateFormat
 *  - Time: DateFormat
 *  - Message: MessageFormat
 *        The '{' '}' characters are only special when enclosing an
 *        integer value. Thus if you need a literal '{' or '}' character
 *        EXCEPT for a replacable variable, wrap the '{' or '}' within
 *        single-quotes.
 *        e.g. "Hello {0} it''s now {1,time}"
 *      - Where they require replacable variables (signified as {0} in
 *        the above example) you may reposition the '{x}' as needed
 *        as long as the same numbered variable is used again.
 *        Multiple instances of a numbered variable must always be used
 *        with the same wrapper type and style, ie. {0,date,medium} and
 *        {0,time,full} are both different, and inconsistent, usages
 *        of the "0" variable.
 *      - {x,choice...}
 *        These cannot be translated without in-depth knowledge
 *        of Java, and specific knowledge of the intended formatting
 *        output. You may remove such elements if you like, or try
 *        something such as:
 *          "oldtext { 0, choice, 0#|1#one|1<{0,number,integer}" (<== N.B. '<')
 *        If you translate the "choice" keyword (and get it wrong) the message
 *        will be ungrammatical when presented to the user.
 */

public class PrvpMsg_pt_BR extends ListResourceBundle implements
        PrvpMsgID {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The following is how each line of the translation should look
     * <ElementNo>{ "<ElementNo_String>", "<Cause_String>","<Action_String>"},
     */
    private static final Object[][] contents = {
            { "1000",
                    new String[] { "O gerenciador de parâmetros não foi inicializado",
                    "*Causa:", "*Ação:" } },

            { "1001",
                    new String[] { "Sintaxe  de linha de comando inválida.",
                    "*Causa:", "*Ação:" } },
            
            { "1002",
                    new String[] { "Uma lista de nós deve ser especificada. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1003",
                    new String[] { "Uma ID de armazenamento deve ser especificada. Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1004",
                    new String[] { "Um sistema de arquivos deve ser especificado. Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1005",
                    new String[] { "A Home do CRS deve ser especificada. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1006",
                    new String[] { "O Oracle Home deve ser especificado. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1007",
                    new String[] { "Um produto deve ser especificado. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1008",
                    new String[] { "Uma lista de interface ou um endereço IP deve "
                            + "ser especificado. Consulte o uso para obter "
                            + "detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1009",
                    new String[] { "O número de nós fornecido não corresponde "
                            + "ao número de endereços IP fornecido. "
                            + "Forneça o número correspondente dos endereços "
                            + "IP.", "*Causa:", "*Ação:" } },

            { "1010",
                    new String[] { "Um local de armazenamento deve ser especificado. "
                            + "Consulte o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1011",
                    new String[] { "O espaço em disco deve ser especificado. "
                            + "Consulte o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1012",
                    new String[] { "Uma operação deve ser especificada. "
                            + "Consulte o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1013",
                    new String[] { "Um nó de referência não pode conter vários valores. "
                            + "Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1014",
                    new String[] { "Um local de armazenamento não pode conter vários "
                            + "valores. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1015",
                    new String[] { "O Osdba deve ser um único nome de grupo. Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1016",
                    new String[] { "O grupo de inventários Oracle deve ser um único nome "
                            + "de grupo. Consulte o uso para obter "
                            + "detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1017",
                    new String[] { "Um nó de origem não pode conter vários valores. "
                            + "Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1018",
                    new String[] { "Uma operação não pode conter vários valores. "
                            + "Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1019",
                    new String[] { "Operação inválida. Forneça uma operação "
                            + "válida. Consulte o uso para "
                            + "obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1020",
                    new String[] { "O sistema de arquivos não pode conter vários "
                            + "valores. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1021",
                    new String[] { "A localização de OCR não pode conter "
                            + "vários valores. Consulte o uso para obter "
                            + "detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1022",
                    new String[] { "O disco de votação deve ser uma "
                            + "localização única. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1023",
                    new String[] { "Um único home do CRS deve ser especificado. "
                            + "Consulte o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1024",
                    new String[] { "Foram especificados números de porta "
                            + "inválidos; forneça números de porta "
                            + "válidos. Consulte o uso para obter "
                            + "detalhes.",
                            "*Causa:", "*Ação:" } },

            {
                "1025",
                new String[] { "O Oracle Home não pode conter vários valores. Consulte "
                        + "o uso para obter detalhes.", "*Causa:",
                        "*Ação:" }
            },

            { "1026",
                    new String[] { "Sintaxe de especificação de espaço de disco "
                            + "inválida. Consulte o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1027",
                    new String[] { "Produto inválido. Forneça um nome de "
                            + "produto válido. Consulte o uso para "
                            + "obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1028",
                    new String[] { "Não é possível especificar uma lista de endereço "
                            + "IP com a opção 'all' da lista de nó. Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1029",
                    new String[] { "Não é possível tratar o tamanho de espaço de "
                            + "disco especificado.",
                            "*Causa:", "*Ação:" } },
            
            { "1030",
                    new String[] { "Não é possível usar um endereço IP como "
                            + "nome de nó. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1031",
                    new String[] { "O produto não pode conter vários valores. "
                            + "Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1033",
                    new String[] { "O flag \"-asm\" é necessário com as "
                            + "opções  \"-asmgrp\" ou \"-asmdev\".",
                            "*Causa:", "*Ação:" } },

            { "1034",
                    new String[] { "A opção -service ou -profile deve ser especificada.",
                            "*Causa:", "*Ação:" } },
            
            { "1035",
                    new String[] { "O diretório de correção não pode conter vários "
                            + "valores. Consulte o uso para obter "
                            + "detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1036",
                    new String[] { "A opção \"-fixupdir\" deve seguir um flag "
                            + "\"-fixup\".",
                            "*Causa:", "*Ação:" } },
            
            { "1037",
            		new String[] { "O valor da opção \"{0}\" não foi encontrado.",
            											"*Causa:", "*Ação:" } },
            
            { "1038", 
            														new String[] { "asmgrp deve ser um nome de grupo simples. Consulte o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "1039", 
                	new String[] { "Tipo de arquivo de armazenamento inválido "
                									+ "especificado. Consulte "
                									+ "o uso para obter detalhes.",
                									"*Causa:", "*Ação:" } },
            
            { "1040", 
                	new String[] { "A opção -clustername deve ser especificada",
                									"*Causa:", "*Ação:" } },
            
            { "1041", 
              	new String[] { "O valor especificado \"{0}\" não é um número",
              									"*Causa:", "*Ação:" } },
            
            { "1042", 
                new String[] { "O endereço IP virtual do GNS deve estar no formato "
                									+ "{<IP_name>|<IP_address>}/<net_mask>/<interface_name>. "
                									+ "IP_name é um nome, resolvido para um IP. "
                									+ "IP_address é um endereço IP. net_mask é a máscara de "
                									+ "sub-rede do IP. interface_name é a interface na qual o "
                									+ "IP será iniciado.", 
                									"*Causa:", "*Ação:" } },
            
            {	"1043", 
            		new String[] { "A opção de linha de comandos -n ou -file ou -upgrade deve "
                                                        + "ser especificada", 
                                                      "*Causa:",
                                                      "*Ação:" } },
            {	"1044", 
            		new String[] { "Ocorreu um erro ao abrir o arquivo de configuração \"{0}\"",
                       "*Causa: Não foi possível abrir o arquivo de configuração. Ele não existe "
                                                        + "ou você não tem permissão de acesso de leitura.", 
                                                      "*Ação: Forneça um arquivo de configuração utilizável." } },
            
            { "1045", 
                new String[] { "O diretório de armazenamento não pode conter vários "
                                                + "valores. Consulte "
                                                + "o uso para obter detalhes.",
                                                "*Causa:", "*Ação:" } },
            
            { "1046", 
                	new String[] { "A opção \"-savedir\" deve seguir um flag "
                                                + "\"-save\".",
                                                "*Causa:", "*Ação:" } },									
            
            { "1047", 
                new String[] { "\"-db <db_unique_name>\" não pode ser especificado junto "
                																+ "com \"-collect cluster\".", 
                								"*Causa:", "*Ação:" } },
                
            { "2000",
                    new String[] { "é a lista separada por vírgulas de "
                            + "nomes de nós qualificados de não "
                            + "domínio, na qual o teste "
                            + "deve ser executado.",
                            "*Causa:", "*Ação:" } },

            { "2001",
                    new String[] { "se \"all\" for especificado, "
                            + "todos os nós no cluster "
                            + "serão usados para verificação.",
                            "*Causa:", "*Ação:" } },

            { "2002",
                    new String[] { "é o nó que será usado como "
                            + "referência.", "*Causa:", "*Ação:" } },
            
            { "2003",
                    new String[] { "é o nó no qual o teste de "
                            + "nível de alcance será executado.", "*Causa:", "*Ação:" } },

            { "2004",
                    new String[] { "indica que o oracle home está "
                            + "em um sistema de arquivos compartilhado.", "*Causa:", "*Ação:" } },

            { "2005",
                    new String[] { "é a lista separada por vírgulas de IDs "
                                      + "de armazenamento.", "*Causa:", "*Ação:" } },
            
            { "2006",
                    new String[] { "é o caminho de armazenamento.", "*Causa:", "*Ação:" } },
            
            { "2007",
                    new String[] { "é o espaço em disco necessário, em unidades de bytes (B), "
                            + "kilobytes (K), megabytes (M) ou gigabytes (G).",
                            "*Causa:", "*Ação:" } },

            { "2008",
                    new String[] { "é a lista de caminhos separados por vírgulas para "
                            + "voting disks.", "*Causa:", "*Ação:" } },

            { "2009",
                    new String[] { "é a lista de caminhos separados por vírgulas para "
                            + "localizações ou arquivos do OCR.", "*Causa:", "*Ação:" } },

            { "2010",
                    new String[] { "é a localização de home do CRS.", "*Causa:", "*Ação:" } },

            { "2011",
                    new String[] { "para o produto Oracle Clusterware", "*Causa:", "*Ação:" } },

            { "2012",
                    new String[] { "para o produto Oracle Real Application Cluster", "*Causa:", "*Ação:" } },

            { "2013",
                    new String[] { "é o número da versão do produto.", "*Causa:", "*Ação:" } },

            { "2014",
                    new String[] { "é a localização do oracle home.", "*Causa:", "*Ação:" } },

            { "2015",
                    new String[] { "é o nome do grupo OSDBA. O default é \"dba\".", "*Causa:",
                            "*Ação:" } },

            { "2016",
                    new String[] { "é o nome do grupo de inventários Oracle. O default é \"oinstall\".",
                            "*Causa:", "*Ação:" } },

            { "2017",
                    new String[] { "é a lista separada por vírgulas de nomes de interface.",
                            "*Causa:", "*Ação:" } },

            { "2018",
                    new String[] { "é a lista separada por vírgulas de endereços IP. "
                            + "A opção 'all' da lista "
                            + "de nós não pode ser especificada com a opção de "
                            + "lista de endereços IP.", "*Causa:",
                            "*Ação:" } },

            { "2019",
                    new String[] { "é o nome do sistema de arquivos.", "*Causa:", "*Ação:" } },

            { "2020",
                    new String[] { "verifica a equivalência de usuário entre os nós.", "*Causa:",
                            "*Ação:" } },

            { "2021",
                    new String[] { "verifica os privilégios administrativos para a instalação de CRS.",
                            "*Causa:", "*Ação:" } },

            { "2022",
                    new String[] { "verifica os privilégios administrativos para a instalação "
                            + "do banco de dados RAC.", "*Causa:",
                            "*Ação:" } },

            { "2023",
                    new String[] { "verifica os privilégios administrativos para a "
                            + "configuração do banco de dados.", "*Causa:",
                            "*Ação:" } },

            { "2024",
                    new String[] { "pós-verificação de hardware e de sistema operacional",
                            "*Causa:", "*Ação:" } },

            { "2025",
                    new String[] { "pré-verificação de configuração do CFS", "*Causa:",
                            "*Ação:" } },

            { "2026",
                    new String[] { "pós-verificação de configuração do CFS", "*Causa:",
                            "*Ação:" } },

            { "2027",
                    new String[] { "pré-verificação de instalação do CRS", "*Causa:",
                            "*Ação:" } },

            { "2028",
                    new String[] { "pós-verificação de instalação do CRS", "*Causa:",
                            "*Ação:" } },

            { "2029",
                    new String[] { "pré-verificação de instalação de banco de dados", "*Causa:",
                            "*Ação:" } },

            { "2030",
                    new String[] { "pré-verificação de criação de aplicação de nó", "*Causa:",
                            "*Ação:" } },

            { "2031",
                    new String[] { "pré-verificação de configuração de banco de dados", "*Causa:",
                            "*Ação:" } },
          
            { "2032",
                    new String[] { "pré-verificação de adição de nó.", "*Causa:", "*Ação:" } },

            { "2033",
                    new String[] { "pós-verificação de adição de nó.", "*Causa:", "*Ação:" } },

            { "2034",
                    new String[] { "pós-verificação de adição de armazenamento.", "*Causa:",
                            "*Ação:" } },

            { "2035",
                    new String[] { "pós-verificação de modificação de rede.", "*Causa:",
                            "*Ação:" } },

            { "2036",
                    new String[] { "As opções de estágios válidos e os nomes dos estágios são:",
                            "*Causa:", "*Ação:" } },

            { "2037",
                    new String[] { "Os componentes válidos são:", "*Causa:", "*Ação:" } },

            { "2038",
                    new String[] { "verifica o nível de alcance entre os nós", "*Causa:",
                            "*Ação:" } },

            { "2039",
                    new String[] { "verifica a conectividade do nó ", "*Causa:", "*Ação:" } },

            { "2040",
                    new String[] { "verifica a integridade de CFS", "*Causa:", "*Ação:" } },

            { "2041",
                    new String[] { "verifica a acessibilidade de armazenamento compartilhado",
                            "*Causa:", "*Ação:" } },

            { "2042",
                    new String[] { "verifica a disponibilidade de espaço", "*Causa:", "*Ação:" } },

            { "2043",
                    new String[] { "verifica os requisitos mínimos do sistema", "*Causa:",
                            "*Ação:" } },

            { "2044",
                    new String[] { "verifica a integridade do cluster", "*Causa:", "*Ação:" } },

            { "2045",
                    new String[] { "verifica a integridade do gerenciador de cluster", "*Causa:",
                            "*Ação:" } },

            { "2046",
                    new String[] { "verifica a integridade de OCR", "*Causa:", "*Ação:" } },

            { "2047",
                    new String[] { "verifica a integridade de CRS", "*Causa:", "*Ação:" } },

            { "2048",
                    new String[] { "verifica os privilégios administrativos", "*Causa:",
                            "*Ação:" } },

            { "2049",
                    new String[] { "compara as propriedades com pares", "*Causa:",
                            "*Ação:" } },

            { "2050",
                    new String[] { "verifica a existência de aplicações de nó", "*Causa:",
                            "*Ação:" } },

            { "2051",
                    new String[] { "Um nó de referência não pode ser comparado "
                            + "consigo mesmo. Forneça uma lista de nó "
                            + "excluindo o nó de referência.", "*Causa:", "*Ação:" } },

            { "2052",
                    new String[] { "verifica a integridade de OLR", "*Causa:", "*Ação:" } },
            
            { "2053",
                    new String[] { "verifica a integridade de HA", "*Causa:", "*Ação:" } },
            
            
            { "2054",
                    new String[] { "pré-verificação de configuração de HA", "*Causa:", "*Ação:" } },
            
            { "2055",
                    new String[] { "pós-verificação de configuração de HA", "*Causa:", "*Ação:" } },
            
            { "2056",
                    new String[] { "para o produto Oracle High Availability", "*Causa:", "*Ação:" } },
            
            { "2057",
                    new String[] { "verifica a distribuição do software", "*Causa:", "*Ação:" } },
            
            { "2058",
                new String[] { "verifica a integridade do ACFS", "*Causa:", "*Ação:" } },
            
            { "2059", 
                  new String[] { "é o nome do grupo ASM. O default é \"dba\".", "*Causa:", "*Ação:" } },
                  
            { "2060", 
                  new String[] { "é a lista de dispositivos planejados a "
                      + "serem usados pelo ASM.", "*Causa:", "*Ação:" } },
            
            { "2061", 
                  new String[] { "é uma lista separada por vírgulas dos grupos de "
                      + "discos de ASM a serem verificados.", "*Causa:", "*Ação:" } },
            
            { "2062",
                new String[] { "verifica equivalência de usuários usando somente SSH, "
                    + "sem voltar para RSH.", "*Causa:", "*Ação:" } },
                              
                    { "2067",
                    new String[] { "pré-verificação de Configuração do ACFS.", "*Causa:", "*Ação:" } },
                    
                    { "2068",
                    new String[] { "pós-verificação de Configuração do ACFS.", "*Causa:", "*Ação:" } },
                    
                    { "2069",
                    new String[] { "verifica a integridade de ASM", "*Causa:", "*Ação:" } },
                    
                    { "2070",
                    new String[] { "verifica se o Serviço GPnP está ativo e em execução.", "*Causa:", "*Ação:" } },
                    
                    { "2071",
                    new String[] { "verifica a validade do perfil GPnP.", "*Causa:", "*Ação:" } },
                    
                    { "2072",
                    new String[] { "verifica a integridade GPnP", "*Causa:", "*Ação:" } },
                    
                    { "2073",
                    new String[] { "verifica se todos os respondedores GNS são íntegros.", "*Causa:", "*Ação:" } },
                    
                    { "2074",
                    new String[] { "verifica a validade do perfil GND.", "*Causa:", "*Ação:" } },
                    
                    { "2075",
                    new String[] { "verifica a integridade de GNS", "*Causa:", "*Ação:" } },
                    
                    { "2076",
                    new String[] { "verifica a configuração da VARREDURA", "*Causa:", "*Ação:" } },
                    
                    { "2077",
                    new String[] { "verifica a integridade de OHASD", "*Causa:", "*Ação:" } },
                    
                    { "2078",
                    new String[] { "verifica a Sincronização do Relógio", "*Causa:", "*Ação:" } },
                    
                    { "2079",
                new String[] { "é o diretório no qual as instruções de correção serão geradas. "
                                        + "O default é o diretório de trabalho de CVU.", "*Causa:", "*Ação:" } },
                        
                    { "2080",
                new String[] { "pós-verificação de deleção de nó.", "*Causa:", "*Ação:" } },
                    
                    { "2081",
                new String[] { "não verifica o serviço de Sincronização do Oracle Cluster, "
                                    + "mas verifica somente o serviço de "
                                    + "sincronização nativo das plataformas (como NTP)", 
                                    "*Causa:", "*Ação:" } },
                    { "2082",
                new String[] { "verifica a configurações do Voting Disk e as definições de UDEV", "*Causa:", "*Ação:" } },
                    
                    
                    { "2083",
                              new String[] { "é o tipo de arquivos Oracle que será armazenado no dispositivo de armazenamento.",
                                             "*Causa:",
                                             "*Ação:" } },
            
                              
                              { "2084",
                new String[] { "verifica a configuração de DNS", "*Causa:", "*Ação:" } },
                
                    { "2085",
                new String[] { "verifica a configuração de DHCP", "*Causa:", "*Ação:" } },

                    { "2086",
                new String[] { "verifica o espaço livre no home do CRS", "*Causa:", "*Ação:" } },
            /* These messages describe the individual components. */

            { "2100",
                    new String[] { "Verifica o nível de alcance do nó de origem para os nós "
                            + "especificados na lista de nós. O nó de origem "
                            + "é especificado através da opção '-srcnode'. Se nenhum nó "
                            + "de origem for especificado, o nó local será "
                            + "usado como nó de origem.",
                            "*Causa:", "*Ação:" } },

            { "2101",
                    new String[] { "Verifica a conectividade entre os nós especificados na "
                            + "lista de nós. Se uma lista de interface for "
                            + "fornecida, a conectividade deverá ser verificada usando-se "
                            + "as interfaces especificadas. Se nenhuma lista de interface for "
                            + "fornecida, as interfaces disponíveis serão descobertas e "
                            + "a conectividade será verificada usando-se cada uma delas.",
                            "*Causa:", "*Ação:" } },

            { "2102",
                    new String[] {
                            "Verifica a integridade do sistema de arquivos OCFS fornecido pela "
                                    + "opção '-f'. O compartilhamento do sistema de arquivos é verificado "
                                    + "nos nós da lista de nós. Se nenhuma opção '-n' for especificada, "
                                    + "o compartilhamento será verificado no nó local.",
                            "*Causa:", "*Ação:" } },

            { "2103",
                    new String[] {
                            "Verifica o compartilhamento das localizações especificadas na "
                                    + "opção '-s'. Se nenhuma opção '-s' for fornecida, "
                                    + "os tipos de armazenamento suportados serão descobertos e o "
                                    + "compartilhamento de cada um deles será verificado. "
                                    + "O compartilhamento é verificado nos nós da lista de nós. "
                                    + "Se nenhuma opção '-t' for fornecida, a descoberta ou "
                                    + "verificação será executada para o tipo 'data'. "
                                    + "Se nenhuma opção '-n' for especificada, o compartilhamento "
                                    + "será verificado no nó local. ",
                            "*Causa:", "*Ação:" } },

            { "2104",
                    new String[] {
                            "Verifica o espaço livre em disco na localização fornecida "
                                    + "pela opção '-l' em todos os nós da lista de nós. Se nenhuma "
                                    + "opção '-n' for especificada, o nó local será usado para essa "
                                    + "verificação. ",
                            "*Causa:", "*Ação:" } },

            { "2105",
                    new String[] {
                            "Verifica os requisitos mínimos do sistema para o produto especificado "
                                    + "pela opção '-p' em todos os nós da lista de nós. Se nenhuma "
                                    + "opção '-n' for especificada, o nó local será usado para essa "
                                    + "verificação. ",
                            "*Causa:", "*Ação:" } },

            { "2106",
                    new String[] { "Verifica a integridade do cluster em todos os nós da "
                            + "lista de nós. Se nenhuma opção '-n' for fornecida, o "
                            + "nó local será usado para essa verificação.", "*Causa:", "*Ação:" } },

            { "2107",
                    new String[] {
                            "Verifica a integridade do CSS (Cluster Synchronization Services) do Oracle em todos os "
                                    + "nós da lista de nós. Se nenhuma opção '-n' for fornecida, "
                                    + "o nó local será usado para essa verificação.",
                            "*Causa:", "*Ação:" } },

            { "2108",
                    new String[] { "Verifica a existência das aplicações de nós em todos os "
                            + "nós da lista de nós. Se nenhuma opção '-n' for fornecida, "
                            + "o nó local será usado para essa verificação. ",
                            "*Causa:", "*Ação:" } },

            { "2109",
                    new String[] { "Verifica a integridade do Oracle Cluster Registry (OCR) em todos os "
                            + "nós da lista de nós. Se nenhuma opção '-n' for fornecida, "
                            + "o nó local será usado para essa verificação. ",
                            "*Causa:", "*Ação:" } },

            { "2110",
                    new String[] { "Verifica a integridade do Oracle Cluster Ready Services (CRS) em todos os "
                            + "nós da lista de nós. Se nenhuma opção '-n' for fornecida, "
                            + "o nó local será usado para essa verificação.",
                            "*Causa:", "*Ação:" } },

            { "2111",
                    new String[] {
                            "Verifica os privilégios administrativos necessários "
                                    + "para a operação especificada pela opção '-o' em todos os nós "
                                    + "especificados na lista de nós. As operações são mutuamente "
                                    + "exclusivas e somente uma operação pode ser especificada "
                                    + "por vez. Se nenhuma opção '-n' for especificada, o nó local "
                                    + "será usado para essa verificação. ",
                            "*Causa:", "*Ação:" } },

            { "2112",
                    new String[] {
                            "Verifica a compatibilidade dos nós na lista de nós em relação "
                                    + "ao nó de referência especificado pela opção '-refnode'. Se nenhuma "
                                    + "opção '-refnode' for especificada, os valores de todos os nós na "
                                    + "lista de nós serão reportados. ",
                            "*Causa:", "*Ação:" } },

            { "2113",
                    new String[] { "Verifica a integridade do Oracle Cluster Registry (OLR) "
                            + "Local no nó local. ",
                            "*Causa:", "*Ação:" } },
            { "2114",
                    new String[] { "Verifica a integridade de Alta "
                            + "Disponibilidade no nó local. ",
                            "*Causa:", "*Ação:" } },
            { "2115",
                    new String[] { "Verifique os atributos dos arquivos instalados durante "
                            + "a instalação do Software Oracle. Se nenhuma "
                            + "opção '-n' for fornecida, a verificação é executada "
                            + "no nó local. Por default, os arquivos do home do "
                            + "Clusterware são verificados, se o oracle home for "
                            + "especificado pela opção -d, os arquivos do home "
                            + "do banco de dados são verificados.",
                            "*Causa:", "*Ação:" } },

            { "2116",
                new String[] { "Verifica a integridade do Oracle ASM Cluster File System (ACFS) "
                        + "em todos os nós da lista de nós. Se nenhuma "
                        + "opção '-n' for fornecida, o nó local "
                        + "será usado para essa verificação.",
                        "*Causa:", "*Ação:" } },

            { "2117",
                    new String[] { "Verifica a integridade do Automatic Storage Manager(ASM) "
                            + "em todos os nós da lista de nós. Se nenhuma "
                            + "opção '-n' for fornecida, o nó local "
                            + "será usado para essa verificação.",
                            "*Causa:", "*Ação:" } },
            { "2118",
                    new String[] { "Verifica a integridade de GPnP em todos os nós da "
                            + "lista de nós. Se nenhuma "
                            + "opção '-n' for fornecida, o nó local "
                            + "será usado para essa verificação.",
                            "*Causa:", "*Ação:" } },
            { "2119",
                    new String[] { "Verifica a integridade do GNS em todos os nós do cluster.",
                            "*Causa:", "*Ação:" } },

            { "2120",
                    new String[] { "Verifica a configuração do "
                            + "Nome de Acesso de Cliente Único. ",
                            "*Causa:", "*Ação:" } },
            
            { "2121",
                    new String[] { "Verifica a integridade do OHASD em todos os "
                            + "nós da lista de nós. Se nenhuma "
                            + "opção '-n' for fornecida, o nó local "
                            + "será usado para essa verificação. ",
                            "*Causa:", "*Ação:" } },
                            
                         
            { "2123",
                            new String[] { "Verifica a configuração do Oracle Cluster "
                            + "Time Synchronization Service (CTSS) em todos os "
                            + "nós da lista de nós. Se nenhuma "
                            + "opção '-n' for fornecida, o nó local "
                            + "será usado para essa verificação. ",
                            "*Causa:", "*Ação:" } },
                            
            { "2124",
                            new String[] { "Verifica a configuração de Voting Disks do Oracle "
                            + "Clusterware e as definições de UDEV em "
                            + "todos os nós da lista de nós. Se "
                            + "nenhuma opção '-n' for "
                            + "fornecida, o nó local "
                            + "será usado para "
                            + "essa verificação. ",
                            "*Causa:", "*Ação:" } },                
            
            
            { "2125",
                                  new String[] { "Nome do cluster",
                                                 "*Causa:", "*Ação:" } },
                            
           { "2126",
                                        new String[] { "Lista separada por vírgulas de nomes da aplicação VIP",
                                                                        "*Causa:", "*Ação:" } },
            
              
           { "2127",
                                          new String[] { "A porta na qual os pacotes DHCP serão enviados. O valor default "
                                                          + "desta porta é 67.",
                                                          "*Causa:", "*Ação:" } },
                                                                        
           { "2128",
                                            new String[] { "Nome do subdomínio do GNS",
                                                                            "*Causa:", "*Ação:" } },
                                                            
                                                            
           { "2129",
                                           new String[] { "Endereço VIP de GNS",
                                                                            "*Causa:", "*Ação:" } },
                                               
           { "2130",
                    new String[] {
                            "Porta na qual o servidor DNS de teste deve fazer listening. O valor default desta porta é 53.",
                            "*Causa:", "*Ação:" } },
                            

           { "2131",
                                new String[] {
                                                "O CVU inicia o GNS VIP e um servidor DNS de teste e aguarda a conexão do cliente",                                                
                                                "*Causa:", "*Ação:" } },
                            
          { "2132",
                                                new String[] {
                                                                "O CVU atuará como cliente e estabelecerá conexão com a instância do servidor CVU iniciada em outro nó para verificar a delegação do subdomínio do GNS",
                                                                "*Causa:", "*Ação:" } },                                            
            
		  { "2133",
                                new String[] {
                                                "Verifique a configuração do GNS após a instalação do Clusterware",
                                                "*Causa:", "*Ação:" } },
            
            
          { "2134",
                                                new String[] {
                                                                "Verifique a configuração do GNS antes da instalação do Clusterware",
                                                                "*Causa:", "*Ação:" } },
                                  
			{ "2135",
                new String[] {
                                "Verifica se a delegação do subdomínio do GNS foi configurada corretamente no servidor DNS. "
                                
                                + "Inicie 'cluvfy comp dns -server'' em um nó do cluster. "

                                + "Em cada nó do cluster, execute 'cluvfy comp dns -client' para verificar a configuração "
                                + "do servidor DNS do cluster. No último nó, especifique a opção '-last' para encerrar a "
                                + "instância 'cluvfy comp dns -server''. "
                                + "Se a porta for inferior a 1024, o CVU deverá ser executado como raiz. "
                                + "Esta verificação não deve ser feita enquanto o recurso GNS CRS estiver on-line.",                                      
                                "*Causa:", "*Ação:" } },
			
			  { "2136",
	                    new String[] {
	                            "Inicie um servidor DNS de teste para o subdomínio do GNS",
	                            "*Causa:", "*Ação:" } },
				
				{ "2137",
	                    new String[] {
	                            "Valide a conectividade com um servidor DNS de teste iniciado no endereço especificado",
	                            "*Causa:", "*Ação:" } },
				
				{ "2138",
	                    new String[] {
	                            "Valide a conectividade com o servidor DNS de teste iniciado no endereço especificado e encerre depois que todas as validações forem concluídas",
	                            "*Causa:", "*Ação:" } },
				
				{ "2139",
		                    new String[] {
		                            "Verifica se o servidor DHCP existe na rede e se é capaz de fornecer "
		                            + "o número necessário de endereços IP. Esta verificação também "
		                            + "observa o tempo de resposta do servidor DHCP. As verificações "
		                            + "são todas feitas no nó local. Para valores de porta menores que 1024,"
		                            + " o CVU precisa ser executado como usuário-raiz. "
		                            + "Esta verificação não deve ser feita enquanto o recurso CRS de rede "
		                            + "default configurado para usar o endereço IP "
		                            + "fornecido por DHCP estiver on-line.",
		                            "*Causa:", "*Ação:" } },
				
				{ "2140",
		                    new String[] {
		                            "Endereço IP virtual do GNS no formato "
		                            + "{<IP_name>|<IP_address>}/<net_mask>/<interface_name>. IP_name é "
		                            + "um nome, que resolve para um IP. IP_address é um endereço IP. "
		                            + "net_mask é a máscara de sub-rede do IP. "
		                            + "interface_name é a interface na qual o IP será iniciado.",
		                            "*Causa:", "*Ação:" } },
				
				{ "2141",
	                    new String[] {
	                            "Verifica a integridade de GNS em todos os nós da lista de nós. Se nenhuma "
	                            + "opção '-n' for fornecida, o nó local "
	                            + "será usado para essa verificação.",
	                            "*Causa:", "*Ação:" } },
				
				{ "2142",
	                    new String[] {
	                            "Se a opção \"-noctss\" for especificada, então a verificação do Oracle CTSS não será executada, em vez disso, "
	                            + "a Sincronização de Tempo nativo das plataformas será verificada.",
	                            "*Causa:", "*Ação:" } },
				
				{ "2143",
	                    new String[] {
	                            "Endereço IP virtual de GNS: um nome resolvido para um endereço IP ou um endereço IP numérico decimal pontilhada.",
	                            "*Causa:", "*Ação:" } },			
				            
				
				{ "2150",
	                              new String[] { "é a lista separada por vírgulas de endereços IP virtuais.",
	                                             "*Causa:",
	                                             "*Ação:" } },
				
			/* These messages describe command line parameters */
			{ "2151",
											new String[] {
															"Verifica se os requisitos obrigatórios e/ou as recomendações de melhores práticas foram atendidos para a operação bem-sucedida do clusterware e do(s) banco(s) de dados configurados no sistema. "
															
															+ "As verificações relacionadas ao clusterware variam de requisitos de software específicos do sistema operacional a configurações de sistema de rede ou de armazenamento para os componentes específicos do clusterware Oracle como, por exemplo, OCR, CRS e SCAN, entre outros. "
															+ "O escopo de validação é especificado através da combinação de opções de linha de comando -cluster, -database, -bestpractice e -mandatory. "
															+ "Se tiver sido feita uma solicitação para executar validações para os bancos de dados mas nenhum banco de dados tiver sido explicitamente especificado na linha de comando, "
															+ "todos os bancos de dados configurados no sistema são descobertos e são executadas validações para cada banco de dados descoberto. "	
																													
															+ "Os resultados da validação podem ser exibidos como texto ou html (se possível). Pode-se solicitar que o relatório detalhado de resultados seja salvo, para referência futura.", "*Causa:", "*Ação:" } },
															
				
			{ "2152",
							          new String[] { "verifica requisitos obrigatórios e/ou recomendações de melhores práticas",
							                         "*Causa:",
							                         "*Ação:" } },
				
			{ "2153",
											new String[] { "especifica se as verificações do banco de dados serão executas em relação ao banco de dados específico cujo nome exclusivo é especificado como <db_unique_name>. "
															
															+ "Se esta opção estiver ausente, todos os bancos de dados do cluster configurados no sistema serão descobertos e as verificações de melhores práticas serão executadas em relação a cada um deles.", "*Causa:", "*Ação:" } },
				
			{ "2154",
											new String[] { "especifica se o usuário deseja que sejam "
															
															+ "reportados apenas desvios das recomendações de melhores práticas e/ou requisitos "
															
															+ "obrigatórios (dependendo do uso das opções -bestpractice e -mandatory).", "*Causa:", "*Ação:" } },
															
			{ "2155",
											new String[] { "especifica se o usuário deseja que o relatório detalhado seja "
															
															+ "apresentado em formado html. Se um browser reconhecido pelo CVU estiver "
															
															+ "disponível no sistema, os resultados serão reportados com o uso desse "
															
															+ "browser. Caso contrário, o usuário deverá usar a opção -save para obter "
															
															+ "uma cópia do relatório em formato html, que pode ser exibida com o uso "
															
															+ "de um browser à sua escolha. Se a opção -html estiver ausente, "
															
															+ "o relatório detalhado será apresentado em texto.", "*Causa:", "*Ação:" } },
															
			{ "2156",
											new String[] { "especifica se o usuário deseja que os relatórios de validações "
															
															+ "(em formato de texto e html) sejam salvos para referência futura. "
															
															+ "Os relatórios ( com os nomes cvucheckreport_<timestamp>.txt e "
															
															+ "cvucheckreport_<timestamp>.htm) são salvos no local escolhido "
															
															+ "pelo usuário, se especificado com o uso da opção -savedir. Se a "
															
															+ "opção -savedir não tiver sido especificada, eles são salvos no local "
															
															+ "default <CV-HOME>/cv/report.", "*Causa:", "*Ação:" } },
															
			{ "2157",
							new String[] { "-collect especifica se o usuário deseja executar as verificações "
																						
															+ "explicitamente relacionadas a clusterware ou a bancos de dados. A "
																						
															+ "ausência da opção -collect especifica que o usuário deseja que sejam "
																						
															+ "executadas as verificações relacionadas a clusterware e banco de "
																						
															+ "dados. O uso de 'cluster' com a opção -collect especifica que o "
																						
															+ "usuário deseja que sejam executadas só as verificações relacionadas "
																						
															+ "a clusterware. O uso do termo 'database' com a opção -collect "
																						
															+ "especifica que o usuário deseja que sejam executadas só as "
																						
															+ "verificações relacionadas a banco de dados.", "*Causa:", "*Ação:" } },
															
			{ "2158",
											new String[] { "especifica se o usuário deseja que sejam validados apenas "
															
															+ "os requisitos obrigatórios. As opções -bestpractice e -mandatory são "
															
															+ "mutuamente exclusivas. A ausência de ambas especifica que o usuário "
															
															+ "deseja que sejam validados os requisitos obrigatórios e as "
															
															+ "recomendações de melhores práticas.", "*Causa:", "*Ação:" } },
														
			{ "2159",
							new String[] { "especifica que o usuário deseja que sejam validadas apenas "
																						
																						+ "as recomendações de melhores práticas.", "*Causa:", "*Ação:" } },
																						
			{ "2160",
							new String[] { "Verifica o espaço livre no home do grid e reporta no log de "
																						
																						+ "alerta do Clusterware se o espaço livre estiver abaixo de um valor determinado.", "*Causa:", "*Ação:" } },				
				
			{ "2165",
											new String[] { "Verifica os requisitos obrigatórios para que a operação do "
															
															+ "clusterware seja bem-sucedida.", "*Causa:", "*Ação:" } },				
			
			/* These messages describe commands */
			{ "2200",
											new String[] { "Executa as verificações apropriadas de rede e armazenamento "
															
															+ "em todos os nós da lista de nós. "
															
															+ "Se a opção '-s' for especificada, o compartilhamento dos locais de "
															
															+ "armazenamento especificados será verificado para os tipos de "
															
															+ "armazenamento suportados. Se nenhuma opção '-s' for fornecida, "
															
															+ "os tipos de armazenamento suportados serão descobertos e o "
															
															+ "compartilhamento de cada um deles será verificado.", "*Causa:", "*Ação:" } },

			{ "2201",
											new String[] { "Executa as verificações apropriadas em todos os nós da lista "															
															+ "de nós antes de configurar o Oracle Cluster File System (OCFS). ", "*Causa:", "*Ação:" } },
															
			{ "2202",
											new String[] { "Executa as verificações apropriadas após a configuração do "
															
															+ "Oracle Cluster File System (OCFS). Essa verificação é feita em todos os "
															
															+ "nós da lista de nós do sistema de arquivos especificado pela opção '-f'. ", "*Causa:", "*Ação:" } },
															
			{ "2203",
											new String[] { "Executa as verificações apropriadas em todos os nós da lista "
															
															+ "de nós antes da configuração do CRS (Cluster Ready Services) para uma "
															
															+ "instalação nova e também quando fizer upgrade de uma instalação existente. "
															
															+ "Para fazer verificações de uma instalação nova, a "
															
															+ "opção -n ou -file deve ser especificada. Utilize -upgrade para realizar verificações de upgrade. "
															
															+ "Faz "
															
															+ "verificações adicionais se as opções '-c' e '-q' forem especificadas. "
															
															+ "Se um "
															
															+ "valor para '-asmgrp' não for especificado, então o mesmo grupo do Oracle "
															
															+ "Inventory será usado. Se não for especificado um valor para '-asmdev', "
															
															+ "então será usado um valor dependente do sistema operacional interno.", "*Causa:", "*Ação:" } },
															
			{ "2204",
											new String[] { "executa as verificações apropriadas em todos os nós da lista "
															
															+ "de nós após a configuração do CRS (Cluster Ready Services).", "*Causa:", "*Ação:" } },
															
			{ "2205",
											new String[] { "Executa as verificações apropriadas em todos os nós da lista "
															
															+ "de nós antes da configuração de um banco de dados RAC. ", "*Causa:", "*Ação:" } },
															
			{ "2206",
											new String[] { "Executa as verificações apropriadas em todos os nós da lista "
															
															+ "de nós antes da configuração de um banco de dados RAC. ", "*Causa:", "*Ação:" } },
															
			{ "2207",
														new String[] { "Executa as verificações apropriadas no nó local antes "
																		
																		+ "da realização da configuração do Oracle Restart. ", "*Causa:", "*Ação:" } },
																		
			{ "2208",
																		new String[] { "Executa as verificações apropriadas no nó local "
																						
																						+ "depois da realização da configuração do Oracle Restart. ", "*Causa:", "*Ação:" } },
																						
			{ "2209",
											new String[] { "executa as verificações apropriadas no(s) nó(s) a serem "
															
															+ "adicionadas ao cluster existente e verifica a integridade do cluster antes do(s) "
															
															+ "nó(s) ser adicionado. ", "*Causa:", "*Ação:" } },
															
			{ "2210",
											new String[] { "executa as verificações apropriadas no(s) nó(s) a ser removido "
															
															+ "do cluster existente e verifica a integridade do cluster antes do(s) "
															
															+ "nó(s) ser removido. ", "*Causa:", "*Ação:" } },
															
			{ "2211",
											new String[] { "executa as verificações apropriadas no cluster existente para "
															
															+ "verificar a integridade do cluster após o(s) nó(s) tem sido adicionado. ", "*Causa:", "*Ação:" } },
															
			{ "2212",
											new String[] { "executa as verificações apropriadas no cluster existente para "
															
															+ "verificar o cluster após o(s) nó(s) ter sido removido. ", "*Causa:", "*Ação:" } },
															
			{ "2213",
											new String[] { "executa as verificações apropriadas no cluster existente antes "
															
															+ "de continuar a configuração do Sistema de Arquivos de Cluster de ASM.", "*Causa:", "*Ação:" } },
															
			{ "2214",
											new String[] { "executa as verificações apropriadas no cluster existente após "
															
															+ "a conclusão da configuração do Sistema de Arquivos de Cluster de ASM.", "*Causa:", "*Ação:" } },
															
			{ "2215",
											new String[] { "executar verificações no nome do domínio do GNS e GNS VIP "
															
															+ "antes da instalação do Clusterware", "*Causa:", "*Ação:" } },
															
			{ "2216",
											new String[] { "Nome do subdomínio do GNS", "*Causa:", "*Ação:" } },
															
			{ "2217",
											new String[] { "Endereço IP virtual do GNS", "*Causa:", "*Ação:" } },


            /* These messages are prepended to usage information. */

            { "3000", new String[] { "USAGE:", "*Causa:", "*Ação:" } },
            { "3001", new String[] { "DESCRIPTION:", "*Causa:", "*Ação:" } },

            /* These messages describe default values */
            { "3100",
                    new String[] { "Se o grupo 'Inventário Oracle' não for especificado, "
                            + "'oinstall' será usado como grupo de inventários. ",
                            "*Causa:", "*Ação:" } },

            { "3101",
                    new String[] { "Se o grupo OSDBA não for especificado, "
                            + "'dba' será usado como grupo OSDBA. ",
                            "*Causa:", "*Ação:" } },

            { "3102",
                    new String[] { "Se a opção '-fixup' for especificada, na falha de verificação, "
                            + "as instruções de correção são geradas, se aceitáveis. "
                            + "A opção '-fixupdir' pode ser usada para especificar um "
                            + "diretório específico no qual as instruções de correção "
                            + "devem ser geradas. ",
                            "*Causa:", "*Ação:" } },

            { "3103",
                    new String[] { "Se a opção -crshome for especificada, o local do sistema de "
                            + "arquivos fornecido será verificado quanto ao espaço livre "
                            + "suficiente para uma instalação do Clusterware. ",
                            "*Causa:", "*Ação:" } },

            { "3104",
                    new String[] { "Se a opção -d for especificada, o local do sistema de "
                            + "arquivos fornecido será verificado quanto ao espaço livre "
                            + "suficiente para a instalação de um banco de dados. ",
                            "*Causa:", "*Ação:" } },

            /* Add new messages here */
            { "3105",
                    new String[] { "é o produto Oracle, 'crs' para Cluster, "
                            + "'database' para Real Application Cluster e "
                            + "'ha' para produto de Alta Disponibilidade",
                            "*Causa:", "*Ação:" } },

            { "3106",
                    new String[] { "é a lista separada por vírgulas de "
                            + "nomes de nós qualificados que não "
                            + "são do domínio, na qual o teste "
                            + "deve ser conduzido. "
                            + "Se \"all\" for especificado, todos os nós "
                            + "no cluster serão usados para verificação.",
                            "*Causa:", "*Ação:" } },

            { "3107",
                                new String[] { "é a lista separada por vírgulas de "
                                        + "nomes de nós qualificados de não "
                                        + "domínio, para a qual o VIP será solicitado "
                                        + "do servidor DHCP",
                                        "*Causa:", "*Ação:" } },
            
            { "3108",
                                      new String[] { "é o arquivo-raiz de configuração do script "
                                              + "que contém as variáveis de instalação da Oracle.",
                                              "*Causa:", "*Ação:" } },
                
            { "3109",
                              new String[] { "é a lista separada por vírgulas de "
                                      + "nomes de nós qualificados de não "
                                      + "domínio, na qual o teste "
                                      + "deve ser executado.",
                                      "*Causa:", "*Ação:" } },
            
                                      
            /* Error messages associated with the parser */
            { "3500", new String[] { "Os {0} válidos são:", "*Causa:", "*Ação:" } },
            
            { "3501",
                    new String[] { "SYNTAX (para {0}):", "*Causa:", "*Ação:" } },

            { "3502",
                    new String[] { "Símbolo \"{0}\" não reconhecido. Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3503",
                    new String[] { "\"{0}\" não é um valor válido para \"{1}\". Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3504",
                    new String[] { "\"{0}\" é necessário para \"{1}\". Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3505",
                    new String[] { "Um valor é necessário para \"{0}\". Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "3506",
                    new String[] { "\"{0}\" não pode conter vários valores. Consulte "
                            + "o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3507",
                    new String[] { "\"{0}\" não pode conter o endereço IP. Consulte "
                            + "o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3508",
                    new String[] { "O valor \"{0}\" especificado para \"{1}\" não é um número. Consulte "
                            + "o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3509",
                    new String[] { "Símbolo \"{0}\" não esperado. Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "3510",
                    new String[] { "Opção necessária ausente para \"{0}\". Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3511",
                    new String[] { "\"{0}\" só pode ser usado com \"{1}\". Consulte "
                            + "o uso para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3512",
                    new String[] { "\"{0}\" não pode ser combinado. Consulte "
                            + "o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },
            
            { "3513",
                    new String[] { "Argumentos em conflito ou não encontrados. Consulte "
                            + "o uso "
                            + "para obter detalhes.",
                            "*Causa:", "*Ação:" } },

            { "1025", 
                        new String[] { "O nome do BD não pode conter vários valores. Consulte "
                        + "o uso para obter detalhes.",
                        "*Causa:", "*Ação:" } },

            { "3520",
              new String[] { "é a lista separada por vírgulas de redes. "
                + "Cada rede pode ser especificada no formato "
                + "\"if_name\"[:subnet_id[:public|:cluster_interconnect]]. "
                + "if_name pode ter \"*\" como em \"eth*\" para corresponder a "
                + "interfaces como eth01 eth02 etc. subnet_id é o "
                + "número de sub-rede da interface de rede.",
                "*Causa:", "*Ação:" } },

            { "3550",
                    new String[] { "é o local do home CRS de origem.", "*Causa:", "*Ação:" } },

            { "3551",
                    new String[] { "é o local do home CRS de destino.", "*Causa:", "*Ação:" } },

            { "3552",
                    new String[] { "se o upgrade for um upgrade incremental",
                            "*Causa:", "*Ação:" } },

            { "3553",
                    new String[] { "é a versão que está sendo submetida a upgrade, incluindo qualquer "
                            + "patcheset. Por exemplo, 11.2.0.1.0, 11.2.0.2.0 etc.", "*Causa:",
                            "*Ação:" } },

            { "3554",
                    new String[] { "Deve ser especificada uma única versão. Consulte o uso para obter informações detalhadas.",
                            "*Causa:", "*Ação:" } },

            { "3555",
                    new String[] { "para verificar os pré-requisitos de upgrade", "*Causa:", "*Ação:" } },

            { "3556",
                    new String[] { "é a versão que está sendo submetida a upgrade, incluindo qualquer "
                            + "patcheset. Por exemplo, 11.2.0.1.0, 11.2.0.2.0 etc.", "*Causa:",
                            "*Ação:" } },

            { "3557",
                    new String[] { "é a localização do home do banco de dados de origem da qual o "
                            + "upgrade está sendo feito.", "*Causa:",
                            "*Ação:" } },

            { "3558",
                    new String[] { "é a localização do home do banco de dados de destino para a qual o "
                            + "upgrade está sendo feito.", "*Causa:",
                            "*Ação:" } },

            { "3559",
                                new String[] { "é a lista do nome exclusivo dos bancos de dados que estão "
                                + "passando por upgrade.", "*Causa:",
                                "*Ação:" } },

            { "3560",
                    new String[] { "A opção de linha de comandos -n ou -upgrade deve "
                            + "ser especificada", "*Causa:",
                            "*Ação:" } },

            { "3561",
                    new String[] { "A string da versão especificada \"{0}\" é inválida. "
                    + "Especifique a versão no formato 11.2.0.1.0", "*Causa:",
                    "*Ação:" } },
                    
          { "99999", new String[] { "Mensagem fictícia",
                             "Causa",
                             "Ação" } },
    };
}
