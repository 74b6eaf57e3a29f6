/*
 * Supplies Brazilian Portuguese message texts, keyed by message number, through the standard
 * ListResourceBundle mechanism, so ResourceBundle.getBundle can pick this class for the pt_BR
 * locale by its name suffix. The inherited bundle code calls getContents once, the first time any
 * key is looked up, and copies the returned pairs into its own lookup map; after that, lookups
 * never touch the array again. Each value is a String array of message text, cause line and action
 * line rather than a plain String, so callers must read entries with getObject or getStringArray.
 * Calling getString on any key here would fail with a ClassCastException.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Portuguese resource bundle for messages and errors.
 */

public class PrvgMsg_pt_BR extends ListResourceBundle
  implements PrvgMsgID
{
  /**
   * Needs no locking or caching of its own, because ListResourceBundle calls it only while
   * building its lookup map and keeps the result. The rows it returns must each be a two-element
   * array of key then value. The library rejects a null key or value with a NullPointerException
   * while loading. If a key appears twice, the later row silently replaces the earlier one in the
   * map.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static table itself rather than a copy, so every instance of this
    // bundle loads from the same array.
    return  contents;
  }

  /**
   * Built once when the class is initialized. Keys are zero-padded number strings matched exactly,
   * so "0205" is found but "205" is not. Row order has no effect on lookup, which is why "0322"
   * can sit before "0320" and "5317" after "10706". Each value array holds, in order, the message
   * text with positional placeholders such as {0}, then the cause line, then the action line. In
   * many rows the cause and action lines are only their bare labels with no further text.
   */
  private static final Object[][] contents =
  {
    { "0205", new String[] {"Verifica\u00e7\u00e3o das Condi\u00e7\u00f5es" , "*Causa:"      , "*A\u00e7\u00e3o:"  } },
    { "0206", new String[] {"Verifica\u00e7\u00e3o das Condi\u00e7\u00f5es"    , "*Causa:"  , "*A\u00e7\u00e3o:"  } },
    { "0207", new String[] {"Verificando {0} ..."        , "*Causa:"         , "*A\u00e7\u00e3o:" } },
    { "0208", new String[] {"Verificando Melhor Pr\u00e1tica do SO" , "*Causa:"          , "*A\u00e7\u00e3o:"   } },
    { "0209", new String[] {"Verificando Melhor Pr\u00e1tica do Clusterware" , "*Causa:"          , "*A\u00e7\u00e3o:"   } },
    { "0210", new String[] {"Verificando Melhor Pr\u00e1tica do Banco de Dados para \"{0}\"", "*Causa:"       , "*A\u00e7\u00e3o:"   } },
    { "0211", new String[] {"Relat\u00f3rio de Verifica\u00e7\u00e3o de Melhores Pr\u00e1ticas de CVU"   , "*Causa:"                , "*A\u00e7\u00e3o:"   } },
    { "0212", new String[] {"Oracle"                    , "*Causa:"                  , "*A\u00e7\u00e3o:"    } },
    { "0213", new String[] {"Erro ao descobrir bancos de dados; as melhores pr\u00e1ticas para banco de dados n\u00e3o ser\u00e3o executadas.", "*Causa:"        , "*A\u00e7\u00e3o:"   } },
    { "0214", new String[] {"Especifique a senha para o usu\u00e1rio \"{0}\" :  "                  , "*Causa:"          , "*A\u00e7\u00e3o:"     } },
    { "0215", new String[] {"Verificando requisitos obrigat\u00f3rios do SO" , "*Causa:"          , "*A\u00e7\u00e3o:"   } },
    { "0216", new String[] {"Verificando requisitos obrigat\u00f3rios do Clusterware" , "*Causa:"          , "*A\u00e7\u00e3o:"   } },
    { "0217", new String[] {"Verificando requisitos obrigat\u00f3rios do Banco de Dados para \"{0}\"", "*Causa:"       , "*A\u00e7\u00e3o:"   } },
      { "0218", new String[] {"Verificando Banco de Dados \"{0}\""  ,      "*Causa:"                                        ,"*A\u00e7\u00e3o:"     } },
      { "0219", new String[] {"Erro de automatiza\u00e7\u00e3o ao estabelecer conex\u00e3o com o banco de dados \"{0}\". A verifica\u00e7\u00e3o ser\u00e1 ignorada neste banco de dados.",
                                                       "*Causa: erro de autoriza\u00e7\u00e3o ao estabelecer conex\u00e3o com o banco de dados usando o usu\u00e1rio 'cvusys'. " +
                                                       "Isso pode ocorrer porque o usu\u00e1rio 'cvusys' n\u00e3o existe, a senha est\u00e1 incorreta ou a conta do usu\u00e1rio est\u00e1 bloqueada.",
                                                       "*A\u00e7\u00e3o: verifique se o usu\u00e1rio 'cvusys' existe no banco de dados, se a conta est\u00e1 bloqueada" +
                                                        " e se a senha fornecida est\u00e1 correta." +
                                                        " O usu\u00e1rio 'cvusys' pode ser criado por meio da execu\u00e7\u00e3o do script <Grid home>/cv/admin/cvusys.sql" } },
      { "0220", new String[] {"Especifique uma porta de banco de dados [default 1521] :  "  ,      "*Causa:"                                        ,"*A\u00e7\u00e3o:"     } },
      { "0221", new String[] {"N\u00e3o \u00e9 poss\u00edvel iniciar o browser para exibir o relat\u00f3rio. Verifique se a vari\u00e1vel DISPLAY est\u00e1 definida." ,
                                                 "*Causa: A vari\u00e1vel de ambiente DISPLAY n\u00e3o foi definida" ,
                                                 "*A\u00e7\u00e3o: defina DISPLAY" } },
      { "0222", new String[] {"Erro ao estabelecer conex\u00e3o com o banco de dados \"{0}\". A verifica\u00e7\u00e3o ser\u00e1 ignorada " +
                                                            "neste banco de dados." ,
                                                        "*Causa: Erro ao estabelecer conex\u00e3o como o banco de dados usando o usu\u00e1rio 'cvusys'." ,
                                                        "*A\u00e7\u00e3o: Examine a mensagem de erro anexa para obter detalhes." } },
    { "0300", new String[] {"A mem\u00f3ria f\u00edsica atende ou excede a recomenda\u00e7\u00e3o", "*Causa:"                             , "*A\u00e7\u00e3o:"    } },
    { "0301", new String[] {"A mem\u00f3ria f\u00edsica n\u00e3o atende ao valor recomendado {0} em {1}"  , "*Causa:"              , "*A\u00e7\u00e3o:"    } },
    { "0302", new String[] {"A mem\u00f3ria dispon\u00edvel atende ou excede a recomenda\u00e7\u00e3o", "*Causa:"                             , "*A\u00e7\u00e3o:"    } },
    { "0303", new String[] {"A mem\u00f3ria dispon\u00edvel n\u00e3o atende ao valor recomendado {0} em {1}", "*Causa:"              , "*A\u00e7\u00e3o:"    } },
    { "0304", new String[] {"A configura\u00e7\u00e3o de swap atende ou excede a recomenda\u00e7\u00e3o"  , "*Causa:"                          , "*A\u00e7\u00e3o:"   } },
    { "0305", new String[] {"A configura\u00e7\u00e3o de swap n\u00e3o atende ao valor recomendado {0} em {1}" , "*Causa:"                  , "*A\u00e7\u00e3o:"   } },
    { "0306", new String[] {"O usu\u00e1rio {0} existe"                                  , "*Causa:"                  , "*A\u00e7\u00e3o:"   } },
    { "0307", new String[] {"O usu\u00e1rio {0} n\u00e3o existe em {1}"                              , "*Causa:"                , "*A\u00e7\u00e3o:"   } },
    { "0308", new String[] {"O grupo {0} existe"                                 , "*Causa:"                  , "*A\u00e7\u00e3o:"   } },
    { "0309", new String[] {"O grupo {0} n\u00e3o existe em {1}"                            , "*Causa:"                 , "*A\u00e7\u00e3o:"   } },
    { "0310", new String[] {"A recomenda\u00e7\u00e3o de n\u00edvel de execu\u00e7\u00e3o foi atendida"   , "*Causa:"                 , "*A\u00e7\u00e3o:"    } },
    { "0311", new String[] {"O n\u00edvel de execu\u00e7\u00e3o n\u00e3o est\u00e1 definido com o valor recomendado {0} em {1}"   , "*Causa:"                 , "*A\u00e7\u00e3o:"    } },
    { "0312", new String[] {"A recomenda\u00e7\u00e3o de arquitetura foi atendida"     , "*Causa:"             , "*A\u00e7\u00e3o:"     } },
    { "0313", new String[] {"A arquitetura n\u00e3o atende \u00e0 recomenda\u00e7\u00e3o {0} em {1}"                         , "*Causa:"                   , "*A\u00e7\u00e3o:"   } },
    { "0314", new String[] {"O patch {0} atende \u00e0 recomenda\u00e7\u00e3o"                , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0315", new String[] {"A recomenda\u00e7\u00e3o do patch {0} n\u00e3o foi atendida em {1}"  , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0316", new String[] {"O par\u00e2metro de kernel {0} atende \u00e0 recomenda\u00e7\u00e3o"                , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0317", new String[] {"O par\u00e2metro de kernel {0} n\u00e3o atende \u00e0 recomenda\u00e7\u00e3o em {1}"        , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0318", new String[] {"O pacote {0} atende \u00e0 recomenda\u00e7\u00e3o"                , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0319", new String[] {"A recomenda\u00e7\u00e3o do pacote {0} n\u00e3o foi atendida em {1}"       , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0322", new String[] {"O grupo {1} \u00e9 o grupo principal do usu\u00e1rio {0}"    , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0323", new String[] {"O grupo {1} n\u00e3o \u00e9 o grupo principal do usu\u00e1rio {0} em {3}"           , "*Causa:"                , "*A\u00e7\u00e3o:"    } },
    { "0320", new String[] {"O usu\u00e1rio {0} \u00e9 membro do grupo {1}"               , "*Causa:"               , "*A\u00e7\u00e3o:"     } },
    { "0321", new String[] {"O usu\u00e1rio {0} n\u00e3o \u00e9 membro do grupo {1} em {3}"           , "*Causa:"            , "*A\u00e7\u00e3o:"        } },
    { "0324", new String[] {"A vers\u00e3o do kernel atende \u00e0 recomenda\u00e7\u00e3o", "*Causa:"                                 , "*A\u00e7\u00e3o:"    } },
    { "0325", new String[] {"A vers\u00e3o do kernel n\u00e3o atende \u00e0 recomenda\u00e7\u00e3o {0} em {1}", "*Causa:"                            , "*A\u00e7\u00e3o:" } },
    { "0326", new String[] {"Espa\u00e7o Livre", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "0360", new String[] {"O sistema de arquivos \"{0}\" local n\u00e3o \u00e9 um NFS", 
                                                                      "*Causa: Um sistema de arquivos existente diferente do NFS foi encontrado no local especificado.", 
                                                                      "*A\u00e7\u00e3o: Verifique se o local especificado possui um sistema de arquivos NFS ou se n\u00e3o possui sistema de arquivos."}},
    { "0400", new String[] {"Atual", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "0500", new String[] {"indefinido", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "0550", new String[] {"Falha ao recuperar o valor de uma chave OCR \"{0}\"",
                                 "*Motivo: Falha na tentativa de ler a chave OCR especificada do n\u00f3 local.",
                                 "*A\u00e7\u00e3o: Garante que o usu\u00e1rio atual possui os privil\u00e9gios necess\u00e1rios para acessar 'ocrdump'."
                                 } },
    { "0551", new String[] {"A chave OCR \"{0}\" n\u00e3o foi encontrada no OCR",
                                 "*Motivo: N\u00e3o foi poss\u00edvel localizar a chave OCR especificada no OCR.",
                                 "*A\u00e7\u00e3o: Garante que o usu\u00e1rio atual possui os privil\u00e9gios necess\u00e1rios para acessar 'ocrdump'."
                                 } },
    { "0600", 
                                                    new String[] {"O caminho \"{0}\" j\u00e1 existe ou pode ser criado com sucesso nos n\u00f3s: \"{1}\"", "*Causa:", "*A\u00e7\u00e3o:" }
    },
    { "0601", new String[] {"O software de origem atual j\u00e1 \u00e9 da vers\u00e3o \"{0}\"", "*Causa: A verifica\u00e7\u00e3o de condi\u00e7\u00f5es de pr\u00e9-upgrade determinaram que o software j\u00e1 est\u00e1 na vers\u00e3o e upgrade especificada.", "*A\u00e7\u00e3o: Certifique-se de que a '-dest-version' correta foi especificada." } },
    { "0602", new String[] {"Falha ao recuperar a vers\u00e3o do banco de dados do home do banco de dados \"{0}\"", "*Causa: Erro ao recuperar a vers\u00e3o do banco de dados do home do banco de dados.", "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha." } },
    { "0700", new String[] {"Tamanho do hub do alvo inv\u00e1lido", "*Causa: Um tamanho de hub do alvo inv\u00e1lido foi especificado", "*A\u00e7\u00e3o: Especifique um tamanho de hub do alvo v\u00e1lido"}},
    { "0701", new String[] {"A pilha de CRS deve est\u00e1 sendo executada no n\u00f3 local para upgrade de performance em andamento.", "*Causa: A pilha de CRS n\u00e3o est\u00e1 em execu\u00e7\u00e3o no n\u00f3 local.", "*A\u00e7\u00e3o: Iniciar a pilha no n\u00f3 local."}},
    { "0702", new String[] {"Especificar lista de n\u00f3s com -n <node_list>.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1001", new String[] {"N\u00famero insuficiente de argumentos durante a execu\u00e7\u00e3o de \"{0}\"" , "*Causa: Tentativa de executar o script especificado com n\u00famero insuficiente de argumentos." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1002", new String[] {"Falha do comando \"{0}\" ao obter a configura\u00e7\u00e3o de SCAN" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1003", new String[] {"Falha do comando \"{0}\" para verificar se as localiza\u00e7\u00f5es do OCR est\u00e3o em armazenamento compartilhado" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1004", new String[] {"Falha do comando \"{0}\" ao obter a configura\u00e7\u00e3o do dom\u00ednio GNS e GNS-VIP" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1005", new String[] {"Falha do comando \"{0}\" ao obter o status de GNS e GNS-VIP" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1006", new String[] {"Falha do comando \"{0}\" ao verificar se a inst\u00e2ncia do ASM est\u00e1 em execu\u00e7\u00e3o" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1007", new String[] {"Falha do comando \"{0}\" para obter grupos de disco do ASM no n\u00f3 local" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1008", new String[] {"N\u00e3o foi poss\u00edvel verificar o status do ASM nos n\u00f3s \"{0}\"" , "*Causa: Falha ao tentar verificar se ASM est\u00e1 em execu\u00e7\u00e3o nos n\u00f3s especificados." , "*A\u00e7\u00e3o: Verifique as mensagens de erro que acompanham esta mensagem."}},
    { "1009", new String[] {"Falha do comando \"{0}\" para obter o nome SCAN" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1010", new String[] {"Falha do comando \"{0}\" ao obter a configura\u00e7\u00e3o do recurso de rede para o n\u00famero de rede {1}" , "*Causa: Falha ao tentar executar o comando exibido." , "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},
    { "1011", new String[] {"As vers\u00f5es do software CRS encontradas nos n\u00f3s do cluster \"{0}\" e \"{1}\" n\u00e3o correspondem", "*Causa: A vers\u00e3o do software CRS encontrada nos dois n\u00f3s indicados n\u00e3o correspondem.", "*A\u00e7\u00e3o: Verifique se os n\u00f3s do cluster existentes t\u00eam a mesma vers\u00e3o do software CRS instalada antes de tentar adicionar outro n\u00f3 ao cluster."}},
    { "1012", new String[] {"O estado compartilhado do caminho do home do CRS \"{0}\" nos n\u00f3s a serem adicionados n\u00e3o corresponde ao estado compartilhado nos n\u00f3s do cluster existentes", "*Causa: O home do CRS \u00c9 compartilhado no cluster existente e N\u00c3O \u00c9 compartilhado nos n\u00f3s a serem adicionados, ou o home do CRS N\u00c3O \u00c9 compartilhado nos n\u00f3s do cluster existentes e \u00c9 compartilhado nos n\u00f3s a serem adicionados.", "*A\u00e7\u00e3o: O home do CRS deve ser compartilhado por todos ou por nenhum dos n\u00f3s."}},
    { "1013", new String[] {"O caminho \"{0}\" n\u00e3o existe ou n\u00e3o pode ser criado nos n\u00f3s a serem adicionados", "*Causa: O caminho n\u00e3o existe nos n\u00f3s que est\u00e3o sendo adicionados e o caminho pai n\u00e3o \u00e9 grav\u00e1vel.", "*A\u00e7\u00e3o: Verifique se o caminho identificado existe ou se pode ser criado."}},
    { "1014", new String[] {"Encontrada localiza\u00e7\u00e3o do OCR \"{0}\" no(s) n\u00f3(s): \"{1}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1015", new String[] {"O servidor de hor\u00e1rio \"{0}\" tem deslocamentos de hor\u00e1rios que n\u00e3o est\u00e3o dentro do limite permitido \"{1}\" nos n\u00f3s \"{2}\". ",
                      "*Causa: Os deslocamentos nos n\u00f3s identificados no cluster n\u00e3o estavam dentro dos limites do Servidor de Hor\u00e1rio especificado.",
                      "*A\u00e7\u00e3o: Certifique-se de que os deslocamentos do servidor de tempo especificado estejam dentro dos limites em cada n\u00f3 do cluster."}},
    { "1050", new String[] {"As localiza\u00e7\u00f5es de voting disck com os n\u00fameros de identifica\u00e7\u00e3o de voting disk \"{0}\" est\u00e3o off-line.", 
           "*Causa: As localiza\u00e7\u00f5es de voting disk foram encontradas off-line.", 
           "*A\u00e7\u00e3o: O Voting disk deve ficar on-line e deve ser removido da configura\u00e7\u00e3o, por meio da execu\u00e7\u00e3o de 'crsctl delete css votedisk <vdiskGUID> [...]'."}},
    { "1100", new String[] {"Foi detectada a entrada ''hosts'' inconsistente em /etc/netsvc.conf no n\u00f3 {0}", 
           "*Causa: A verifica\u00e7\u00e3o do cluster encontrou uma inconsist\u00eancia na especifica\u00e7\u00e3o de /etc/netsvc.conf 'hosts' no n\u00f3 indicado.", 
           "*A\u00e7\u00e3o: Verifique se as entradas 'hosts' definem a mesma ordem de pesquisa no arquivo /etc/netsvc.conf em todos os n\u00f3s do cluster."}},
    { "1101", new String[] {"Falha ao resolver o nome SCAN \"{0}\"", 
           "*Causa: Houve falha ao tentar resolver o nome SCAN especificado para uma lista de endere\u00e7os IP, porque n\u00e3o foi poss\u00edvel resolver SCAN no DNS ou no GNS usando 'nslookup'.", 
           "*A\u00e7\u00e3o: Verifique se o nome SCAN especificado est\u00e1 correto. Se o nome SCAN precisar ser resolvido no DNS, verifique a configura\u00e7\u00e3o do nome SCAN no DNS. Se ele precisar ser resolvido no GNS, verifique se o recurso GNS est\u00e1 on-line."}},
    { "1150", new String[] {"Configura\u00e7\u00e3o de Conex\u00e3o F\u00e1cil", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1151", new String[] {"Esta verifica\u00e7\u00e3o assegura a configura\u00e7\u00e3o de Conex\u00e3o F\u00e1cil como m\u00e9todo de resolu\u00e7\u00e3o de nome do Oracle Net", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1152", new String[] {"Verificando sqlnet.ora para assegurar a configura\u00e7\u00e3o de Conex\u00e3o F\u00e1cil como m\u00e9todo de resolu\u00e7\u00e3o de nome do Oracle Net", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1153", new String[] {"A Conex\u00e3o F\u00e1cil n\u00e3o est\u00e1 configurada no sqlnet.ora na localiza\u00e7\u00e3o \"{0}\" nos seguintes n\u00f3s:", 
                "*Causa: A entrada names.directory_path no sqlnet.ora n\u00e3o cont\u00e9m 'ezconnect' como um dos m\u00e9todos de resolu\u00e7\u00e3o de nome", "*A\u00e7\u00e3o: adicione 'ezconnect' \u00e0 entrada names.directory_path no sqlnet.ora"}},
    { "1154", new String[] {"A Conex\u00e3o F\u00e1cil n\u00e3o est\u00e1 configurada no sqlnet.ora na localiza\u00e7\u00e3o \"{0}\" no n\u00f3 \"{1}\"", 
                "*Causa: A entrada names.directory_path no sqlnet.ora n\u00e3o cont\u00e9m 'ezconnect' como um dos m\u00e9todos de resolu\u00e7\u00e3o de nome", "*A\u00e7\u00e3o: adicione 'ezconnect' \u00e0 entrada names.directory_path no sqlnet.ora"}},
    { "1155", new String[] {"N\u00e3o foi poss\u00edvel determinar a configura\u00e7\u00e3o de Conex\u00e3o F\u00e1cil.", 
                "*Causa: N\u00e3o foi poss\u00edvel concluir a verifica\u00e7\u00e3o da configura\u00e7\u00e3o de Conex\u00e3o F\u00e1cil.", "*A\u00e7\u00e3o: Entre em contato com os Servi\u00e7os de Suporte da Oracle."}},
    { "1156", new String[] {"A Conex\u00e3o F\u00e1cil est\u00e1 ativada em todos os n\u00f3s.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1157", new String[] {"A verifica\u00e7\u00e3o de configura\u00e7\u00e3o de Conex\u00e3o F\u00e1cil n\u00e3o foi bem-sucedida.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1170", new String[] {"O nome de host privado \"{0}\" com endere\u00e7o IP privado \"{1}\" no n\u00f3 \"{2}\" n\u00e3o pertence a nenhuma " +
                                                                            "sub-rede classificada para interconex\u00e3o privada", 
                                                                            "*Causa: O IP privado recuperado da configura\u00e7\u00e3o atual n\u00e3o pertence a nenhuma sub-rede classificada para interconex\u00e3o privada.", 
                                                                            "*A\u00e7\u00e3o: Verifique se o nome de host privado est\u00e1 configurado corretamente; " +
                                                                            "use a ferramenta 'oifcfg' para classificar a sub-rede que cont\u00e9m os IPs privados como usu\u00e1rios privados do comando" +
                                                                            " 'oifcfg setif -global <if_name>/<subnet>:cluster_interconnect'."}},
    { "1171", new String[] {"Falha ao resolver o nome de host privado \"{0}\" para um endere\u00e7o IP no n\u00f3 \"{1}\"", 
                                                                            "*Causa: N\u00e3o foi poss\u00edvel recuperar o endere\u00e7o IP do nome de host privado.", 
                                                                            "*A\u00e7\u00e3o: Verifique se o nome de host privado identificado pode ser resolvido para um endere\u00e7o IP privado."}},
    {   "1180", new String[] { "Consist\u00eancia do usu\u00e1rio do SO do banco de dados para upgrade" , "*Causa:", "*A\u00e7\u00e3o:"}},
    {   "1181", new String[] { "Esta tarefa verifica se o usu\u00e1rio do SO que est\u00e1 executando o upgrade \u00e9 o propriet\u00e1rio do software existente" , "*Causa:", "*A\u00e7\u00e3o:"}},
    {   "1182", new String[] { "Verificando a consist\u00eancia do usu\u00e1rio do SO para upgrade do banco de dados" , "*Causa:", "*A\u00e7\u00e3o:"}},
    {   "1183", new String[] { "Verifica\u00e7\u00e3o de consist\u00eancia do usu\u00e1rio do SO para upgrade bem-sucedida" , "*Causa:", "*A\u00e7\u00e3o:"}},
    {   "1184", new String[] { "Falha na verifica\u00e7\u00e3o de consist\u00eancia do usu\u00e1rio do SO para upgrade" , "*Causa:", "*A\u00e7\u00e3o:"}},
    {   "1185", new String[] { "O usu\u00e1rio do SO atual n\u00e3o \u00e9 o propriet\u00e1rio da instala\u00e7\u00e3o do banco de dados existente. [Esperava = \"{0}\" ; Dispon\u00edvel = \"{1}\"]" ,
             "*Causa: O usu\u00e1rio do SO atual n\u00e3o foi detectado como o propriet\u00e1rio da instala\u00e7\u00e3o do banco de dados existente.",
             "*A\u00e7\u00e3o: Certifique-se de que o usu\u00e1rio do SO que est\u00e1 fazendo upgrade da instala\u00e7\u00e3o seja o propriet\u00e1rio da instala\u00e7\u00e3o j\u00e1 existente."
                                                                            }},
    {   "1186", new String[] { "Falha ao obter o nome do usu\u00e1rio do SO pertencente para o home \"{0}\" do banco de dados",
             "*Causa: Falha na tentativa de obter as informa\u00e7\u00f5es do propriet\u00e1rio do banco de dados de uma instala\u00e7\u00e3o do banco de dados existente.",
             "*A\u00e7\u00e3o: Verifique se o usu\u00e1rio do SO que executa a verifica\u00e7\u00e3o do CVU tem permiss\u00e3o de leitura do banco de dados."
                                                                            }},
    { "1190", new String[] {"Verificando a compatibilidade da vers\u00e3o de ASM e CRS", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1191", new String[] { "Falha ao verificar a exist\u00eancia do recurso de ASM",
      "*Causa: Falha na tentativa de verificar a exist\u00eancia do recurso de ASM.",
      "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha." }},
    { "1192", new String[] { "ASM (anterior a 11.2) n\u00e3o \u00e9 a mesma vers\u00e3o da vers\u00e3o {0} de CRS",
      "*Causa: O recurso ora.asm n\u00e3o foi encontrado.",
      "*A\u00e7\u00e3o: Certifique-se de que o Assistente de Configura\u00e7\u00e3o do ASM 'asmca -upgradeASM' foi executado e que o ASM foi submetido a upgrade."
                                                                }},
    { "1193", new String[] { "As vers\u00f5es de ASM e CRS s\u00e3o compat\u00edveis.", "*Causa:", "*A\u00e7\u00e3o:" }},
    { "1195", new String[] { "As verifica\u00e7\u00f5es de upgrade s\u00f3 podem ser executadas ao fazer upgrade para as vers\u00f5es maiores ou iguais a 11.2.0.1.0",
      "*Causa: A -dest_version especificada era inferior \u00e0 11.2.0.1.0.",
      "*A\u00e7\u00e3o: Especifique a -dest_version maior ou igual a 11.2.0.1.0." }},
    { "1200", new String[] { "Esta opera\u00e7\u00e3o s\u00f3 \u00e9 suportada em plataformas do sistema operacional Windows", "*Causa:", "*A\u00e7\u00e3o:" }},
    { "1201", new String[] {"O par\u00e2metro de kernel do SO \"{0}\" n\u00e3o tem valor adequado no n\u00f3 \"{1}\" [Esperado = \"{2}\" ; Encontrado = \"{3}\"; Configurado = \"{4}\"].",
      "*Causa: O valor configurado do par\u00e2metro de kernel n\u00e3o atende \u00e0s exig\u00eancias.",
      "*A\u00e7\u00e3o: Modifique o valor configurado do par\u00e2metro do kernel para atender \u00e0s exig\u00eancias." }},
    { "1202", new String[] { "Valor incorreto configurado.", "*Causa:", "*A\u00e7\u00e3o:" }},
    { "1203", new String[] { "Valor incorreto atual.", "*Causa:", "*A\u00e7\u00e3o:" }},
    { "1204", new String[] { "Valor configurado desconhecido.", "*Causa:", "*A\u00e7\u00e3o:" }},

    { "1250", new String[] { "Verificando o patch do Oracle \"{0}\" no home \"{1}\".", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1251", new String[] { "Patch do Oracle", "*Causa:", "*A\u00e7\u00e3o:" }},
    { "1252", new String[] { "Esse teste garante que o patch do Oracle \"{0}\" foi aplicado ao home \"{1}\".", "*Causa:", "*A\u00e7\u00e3o:" }},
    { "1253", new String[] { "O patch do Oracle necess\u00e1rio n\u00e3o foi encontrado no n\u00f3 \"{0}\" do home \"{1}\".",
      "*Motivo: O patch do Oracle necess\u00e1rio n\u00e3o foi aplicado.",
      "*A\u00e7\u00e3o: Aplique o patch do Oracle necess\u00e1rio."}},
    { "1254", new String[] { "Falha ao determinar o status do patch do Oracle no n\u00f3 \"{0}\"",
      "*Motivo: N\u00e3o foi poss\u00edvel determinar o status do patch Oracle.",
      "*A\u00e7\u00e3o: Certifique-se de que o OPatch esteja funcionando corretamente."}},
    { "1255", new String[] { "N\u00e3o existem patches do oracle necess\u00e1rios para o home \"{0}\".", "*Causa:", "*A\u00e7\u00e3o:"}},

    { "1256", new String[] { "Verifique o patch do Oracle \"{0}\" no home \"{1}\" aprovado", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1257", new String[] { "Verifique o patch do Oracle \"{0}\" no home \"{1}\" com falha", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1258", new String[] { "O patch \"{0}\" foi aplicado ao home \"{1}\" ", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1259", new String[] { "O patch \"{0}\" n\u00e3o foi aplicado ao home \"{1}\" do n\u00f3 \"{2}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1260", new String[] { "Falha no comando \"{0}\" para obter o status do patch do Oracle",
      "*Causa: Falha ao tentar executar o comando exibido.",
      "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},

    {   "1300", new String[] { "A verifica\u00e7\u00e3o de ACFS n\u00e3o \u00e9 suportada nesta plataforma",
      "*Causa: Os drivers do dispositivo ADVM/ACFS ainda n\u00e3o s\u00e3o portas para esse tipo de SO ou CPU.", "*A\u00e7\u00e3o: Nenhuma." } },
    { "1500", new String[] { "Verifica\u00e7\u00e3o de consist\u00eancia de failover do grupo IPMP Solaris", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1501", new String[] { "Esta \u00e9 uma verifica\u00e7\u00e3o para observar se a atual sele\u00e7\u00e3o de classifica\u00e7\u00f5es de rede p\u00fablica e privada \u00e9 consistente com as interfaces de rede na depend\u00eancia de failover de um grupo IPMP", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1502", new String[] {"Verificando a consist\u00eancia das atuais classifica\u00e7\u00f5es de rede p\u00fablica e privada com a depend\u00eancia de failover do grupo IPMP", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1503", new String[] {" A configura\u00e7\u00e3o do grupo IPMP \u00e9 consistente com as atuais classifica\u00e7\u00f5es de rede p\u00fablica e privada", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1504", new String[] {" A configura\u00e7\u00e3o do grupo IPMP \u00e9 consistente com as atuais classifica\u00e7\u00f5es de rede p\u00fablica e privada no n\u00f3 \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1505", new String[] {"Falha na verifica\u00e7\u00e3o de consist\u00eancia de failover do grupo IPMP.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1506", new String[] {"Inconsistente", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1507", new String[] {"IPMP n\u00e3o configurado no n\u00f3", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1508", new String[] {"O grupo de failover IPMP \"{0}\" com lista de interfaces \"{1}\" no n\u00f3 \"{2}\" tem interfaces \"{3}\" que n\u00e3o integram as " +
                                                                                                               "atuais classifica\u00e7\u00f5es de rede privada \"{4}\"",
                                                                                           "*Causa: Encontrada uma depend\u00eancia de failover adicional em uma interface em um grupo IPMP" +
                                                                                                 " n\u00e3o classificado como interconex\u00e3o de cluster no n\u00f3 identificado.",
                                                                                           "*A\u00e7\u00e3o: Verifique se todas as interfaces de rede n\u00e3o participantes identificadas no grupo IPMP s\u00e3o classificadas como" +
                                                                                                 " interconex\u00e3o de cluster no n\u00f3 identificado." +
                                                                                                 " Use o comando 'oifcfg setif -global <if_name>/<subnet>:cluster_interconnect'" +
                                                                                                 " para classificar a interface de rede como privada."}},
    { "1509", new String[] {"O grupo de failover IPMP \"{0}\" com lista de interfaces \"{1}\" no n\u00f3 \"{2}\" tem interfaces \"{3}\" que n\u00e3o integram as " +
                                                                                                              "atuais classifica\u00e7\u00f5es de rede p\u00fablica \"{4}\"",
                                                                                           "*Causa: Encontrada uma depend\u00eancia de failover adicional em uma interface em um grupo IPMP" +
                                                                                                 " n\u00e3o classificado como interface p\u00fablica no n\u00f3 identificado.",
                                                                                           "*A\u00e7\u00e3o: Verifique se todas as interfaces de rede n\u00e3o participantes identificadas no grupo IPMP s\u00e3o classificadas como" +
                                                                                                 " interface de rede p\u00fablica no n\u00f3 identificado." +
                                       " Use o comando 'oifcfg setif {-node <nodename> | -global} {<if_name>/<subnet>:public}'" +
                                       " para classificar a interface de rede como p\u00fablica."}},
    { "1510", new String[] {"N\u00e3o \u00e9 poss\u00edvel obter informa\u00e7\u00f5es de configura\u00e7\u00e3o de IPMP de nenhum dos n\u00f3s",
                                                          "*Causa: Falha ao recuperar as informa\u00e7\u00f5es sobre configura\u00e7\u00e3o de IPMP de todos os n\u00f3s.",
                                                          "*A\u00e7\u00e3o: Verifique se o usu\u00e1rio atual tem os privil\u00e9gios necess\u00e1rios para recuperar" +
                                                          " informa\u00e7\u00f5es de configura\u00e7\u00e3o de IPMP, se IPMP precisar ser configurado nos n\u00f3s de cluster."}},
    { "1511", new String[] {"Falha ao obter informa\u00e7\u00f5es de configura\u00e7\u00e3o de IPMP no n\u00f3 \"{0}\"",
                                                "*Causa: Falha ao recuperar as informa\u00e7\u00f5es sobre configura\u00e7\u00e3o de IPMP do n\u00f3 identificado.",
                                                "*A\u00e7\u00e3o: Verifique se o usu\u00e1rio atual tem os privil\u00e9gios necess\u00e1rios para recuperar" +
                                                " informa\u00e7\u00f5es de configura\u00e7\u00e3o de IPMP, se IPMP precisar ser configurado no n\u00f3 identificado."}},
    { "1512", new String[] {"Falha ao recuperar a atual sele\u00e7\u00e3o de classifica\u00e7\u00f5es de rede p\u00fablica e privada",
                                               "*Causa: N\u00e3o foi poss\u00edvel recuperar a lista de classifica\u00e7\u00f5es de rede p\u00fablica e privada selecionadas na configura\u00e7\u00e3o atual.",
                                                "*A\u00e7\u00e3o: Verifique se a configura\u00e7\u00e3o das classifica\u00e7\u00f5es de rede p\u00fablica e privada" +
                                                " \u00e9 executada corretamente durante o processo de instala\u00e7\u00e3o."}},
    

    { "1513", new String[] {"Falha ao recuperar a atual sele\u00e7\u00e3o de classifica\u00e7\u00f5es de rede p\u00fablica e privada do n\u00f3 \"{0}\"",
                                               "*Causa: N\u00e3o foi poss\u00edvel recuperar a lista de classifica\u00e7\u00f5es de rede p\u00fablica e privada selecionadas na configura\u00e7\u00e3o atual.",
                                                "*A\u00e7\u00e3o: Verifique se a configura\u00e7\u00e3o das classifica\u00e7\u00f5es de rede p\u00fablica e privada" +
                                                " \u00e9 executada corretamente durante o processo de instala\u00e7\u00e3o."}},
    
    { "1514", new String[] {"Verifique se o daemon \"{0}\" ou processo ativo foram aprovados em todos os n\u00f3s", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1515", new String[] {"O daemon Solaris IPMP \"{0}\" n\u00e3o est\u00e1 sendo executado no n\u00f3 \"{1}\"",
                                                        "*Causa: O processo daemon indicado n\u00e3o estava em execu\u00e7\u00e3o. Ele pode ter sido abortado, submetido a shutdown ou talvez n\u00e3o tenha sido iniciado.",
                                                        "*A\u00e7\u00e3o: Instale e configure o programa se necess\u00e1rio, e ent\u00e3o inicie-o."}},
    { "1516", new String[] {"Falha na opera\u00e7\u00e3o para verificar a presen\u00e7a do daemon \"{0}\" ou processo no n\u00f3 \"{1}\"",
                                                              "*Causa: Falha na opera\u00e7\u00e3o para verificar o daemon indicado ou processo no n\u00f3 identificado.",
                                                              "*A\u00e7\u00e3o: Certifique-se de que o n\u00f3 est\u00e1 acess\u00edvel e que a configura\u00e7\u00e3o IPMP no n\u00f3 est\u00e1 correta."}},
    { "1517", new String[] {"Falha na verifica\u00e7\u00e3o do daemon \"{0}\" ou status do processo nos n\u00f3s \"{1}\"",
                                                              "*Causa: O daemon indicado n\u00e3o estava acess\u00edvel ou havia alguma falha desconhecida na verifica\u00e7\u00e3o.",
                                                              "*A\u00e7\u00e3o: Verifique as mensagem que seguem nesta mensagem e corrija o(s) problema(s) nos n\u00f3s indicados."}},
    { "1518", new String[] {"Verificando a exist\u00eancia de arquivos de configura\u00e7\u00e3o NIC para interfaces IPMP", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1519", new String[] {"Verificar a exist\u00eancia de arquivos de configura\u00e7\u00e3o NIC para interfaces IPMP aprovadas em todos os n\u00f3s", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1520", new String[] {"Verificar a exist\u00eancia de arquivos de configura\u00e7\u00e3o NIC para interfaces IPMP reprovadas em todos os n\u00f3s \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1521", new String[] {"O arquivo de configura\u00e7\u00e3o NIC no caminho \"{0}\" n\u00e3o existe para a interface IPMP \"{1}\" no n\u00f3 \"{2}\"",
                                                                    "*Causa: O arquivo de configura\u00e7\u00e3o NIC necess\u00e1rio para a configura\u00e7\u00e3o IPMP consistente da interface pelas reinicializa\u00e7\u00f5es estava ausente no caminho indicado para a interface identificada no n\u00f3.",
                                                                    "*A\u00e7\u00e3o: Certifique-se de que a configura\u00e7\u00e3o IPMP para a interface de rede indicada est\u00e1 correta e que o arquivo de configura\u00e7\u00e3o NIC no caminho especificado existe."}},
    { "1522", new String[] {"O arquivo de configura\u00e7\u00e3o NIC n\u00e3o existe para algumas ou todas as interfaces IPMP nos n\u00f3s \"{0}\"",
                                                                    "*Causa: O arquivo de configura\u00e7\u00e3o NIC necess\u00e1rio para a configura\u00e7\u00e3o IPMP consistente da interface pelas reinicializa\u00e7\u00f5es estava ausente no caminho indicado para a interface identificada nos n\u00f3s indicados.",
                                                                    "*A\u00e7\u00e3o: Certifique-se de que a configura\u00e7\u00e3o IPMP para a interface de rede indicada est\u00e1 correta e que o arquivo de configura\u00e7\u00e3o NIC no caminho especificado existe."}},
    { "1523", new String[] {"Verificando status de flag obsoleto para as interfaces IPMP", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1524", new String[] {"Verifique status de flag obsoleto de interfaces IPMP aprovadas em todos os n\u00f3s", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1525", new String[] { "Verifique status de flag obsoleto de interfaces IPMP com falha nos n\u00f3s \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1526", new String[] { "A interface IPMP \"{0}\" participante em um grupo IPMP \"{1}\" tem flag obsoleto definido no n\u00f3 \"{2}\"",
                                                                      "*Causa: A interface IPMP identificada foi encontrada com flag obsoleto definido no n\u00f3 indicado.",
                                                                      "*A\u00e7\u00e3o: Certifique-se de que o n\u00f3 das interfaces IPMP classificadas t\u00eam o flag obsoleto definido para certificar" +
                                                                      " que o funcionamento correto do IPMP no n\u00f3."}},
    { "1527", new String[] { "Algumas das interfaces IPMP t\u00eam flag obsoleto definido nos n\u00f3s \"{0}\"",
                                                                      "*Causa: Algumas das interfaces IPMP foram encontradas com flag obsoleto nos n\u00f3s indicados.",
                                                                      "*A\u00e7\u00e3o: Certifique-se de que o n\u00f3 das interfaces IPMP classificadas t\u00eam o flag obsoleto definido" +
                                                                      " para certificar o funcionamento correto do IPMP nos n\u00f3s indicados."}},
    { "1528", new String[] { "Advert\u00eancia: A interface IPMP \"{0}\" participante em um grupo IPMP \"{1}\" est\u00e1 classificada como interfaces de interconex\u00e3o privadas no n\u00f3 \"{2}\"",
                                                                      "*Causa: A interface classificada identificada como interface de interconex\u00e3o privada foi encontrada como sendo um membro de um grupo IPMP no n\u00f3 indicado.\n"+
                                                                      "         O endere\u00e7o IP Altamente Dispon\u00edvel (HAIP) n\u00e3o \u00e9 suportado no Solaris 11 se as interfaces IPMP estiverem classificadas como interconex\u00e3o privada.",
                                                                      "*A\u00e7\u00e3o: Se o suporte de HAIP for necess\u00e1rio, certifique-se de que somente interfaces n\u00e3o IPMP estejam classificadas" +
                                                                      " como interconex\u00f5es privadas."}},
    { "1529", new String[] { "Advert\u00eancia: Algumas das interfaces IPMP est\u00e3o classificadas como interfaces de interconex\u00e3o privadas nos n\u00f3s \"{0}\"",
                                                                      "*Causa: As interfaces classificadas como interfaces de interconex\u00e3o privadas foram encontradas como sendo um membro de um grupo IPMP nos n\u00f3s indicados.\n"+
                                                                      "         O endere\u00e7o IP Altamente Dispon\u00edvel (HAIP) n\u00e3o \u00e9 suportado no Solaris 11 se as interfaces IPMP estiverem classificadas como interconex\u00e3o privada.",
                                                                      "*A\u00e7\u00e3o: Se o suporte de HAIP for necess\u00e1rio, certifique-se de que somente interfaces n\u00e3o IPMP estejam classificadas" +
                                                                      " como interconex\u00f5es privadas."}},
    { "1530", new String[] { "Verificando se as interfaces IPMP classificadas como interfaces de rede p\u00fablica pertencem \u00e0 sub-rede p\u00fablica", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1531", new String[] { "Verifique sub-rede p\u00fablica de interfaces IPMP aprovadas em todos os n\u00f3s", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1532", new String[] { "Verifique sub-rede p\u00fablica de interfaces IPMP com falha nos n\u00f3s \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1533", new String[] { "As interfaces IPMP \"{0}\" classificadas como rede p\u00fablica n\u00e3o pertencem \u00e0 sub-rede \"{1}\" no n\u00f3 \"{2}\"",
                                                                      "*Causa: As interfaces IPMP identificadas classificadas como rede p\u00fablica foram encontradas tendo sub-rede diferente no n\u00f3 indicado.",
                                                                      "*A\u00e7\u00e3o: As interfaces IPMP s\u00e3o classificadas como rede p\u00fablica para a configura\u00e7\u00e3o do clusterware" +
                                                                      " e ent\u00e3o todas as inst\u00e2ncias configuradas devem pertencer \u00e0 mesma rede."}},
    { "1534", new String[] { "As interfaces IPMP classificadas como rede p\u00fablica n\u00e3o pertencem \u00e0 sub-rede nos n\u00f3s \"{0}\"",
                                                                      "*Causa: As interfaces IPMP classificadas como rede p\u00fablica foram encontradas tendo sub-rede diferente nos n\u00f3s indicados.",
                                                                      "*A\u00e7\u00e3o: As interfaces IPMP s\u00e3o classificadas como rede p\u00fablica para a configura\u00e7\u00e3o do clusterware" +
                                                                      " e ent\u00e3o todas as inst\u00e2ncias configuradas devem pertencer \u00e0 mesma rede."}},
    { "1535", new String[] { "Verificando as interfaces IPMP classificadas como interconex\u00f5es privadas pertencem \u00e0 sub-rede privada \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1536", new String[] { "Verifique sub-rede privada de interfaces IPMP aprovadas em todos os n\u00f3s", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1537", new String[] { "Verifique sub-rede privada de interfaces IPMP com falha nos n\u00f3s \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "1538", new String[] { "As interfaces IPMP \"{0}\" classificadas como interconex\u00e3o privada n\u00e3o pertencem \u00e0 sub-rede \"{1}\" no n\u00f3 \"{2}\"",
                                                                      "*Causa: As interfaces IPMP identificadas classificadas como interconex\u00e3o privada foram encontradas tendo sub-rede diferente no n\u00f3 indicado.",
                                                                      "*A\u00e7\u00e3o: As interfaces IPMP s\u00e3o classificadas como interconex\u00e3o privado para a configura\u00e7\u00e3o do clusterware" +
                                                                      " e ent\u00e3o todas as inst\u00e2ncias configuradas devem pertencer \u00e0 mesma sub-rede."}},
    { "1539", new String[] { "As interfaces IPMP classificadas como interconex\u00e3o privadas n\u00e3o pertencem \u00e0 sub-rede privada nos n\u00f3s \"{0}\"",
                                                                      "*Causa: As interfaces IPMP classificadas como interconex\u00e3o privada foram encontradas tendo sub-rede diferente nos n\u00f3s indicados.",
                                                                      "*A\u00e7\u00e3o: As interfaces IPMP s\u00e3o classificadas como interconex\u00e3o privado para a configura\u00e7\u00e3o do clusterware" +
                                                                      " e ent\u00e3o todas as inst\u00e2ncias configuradas devem pertencer \u00e0 mesma sub-rede."}},
    { "1540", new String[] {"Verificando se todas as interfaces IPMP t\u00eam endere\u00e7o MAC exclusivo ou de hardware.", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "1541", new String[] {"Verificar por endere\u00e7o MAC exclusivo ou hardware para interfaces IPMP aprovadas em todos os n\u00f3s", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "1542", new String[] {"Verificar por endere\u00e7o MAC exclusivo ou hardware para interfaces IPMP aprovadas em todos os n\u00f3s \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "1543", new String[] {"As interfaces IPMP \"{0}\" compartilham endere\u00e7o MAC ou hardware no n\u00f3 \"{1}\"", 
                                                            "*Causa: As interfaces identificadas foram encontradas compartilhando o mesmo endere\u00e7o MAC ou hardware no n\u00f3 indicado.", 
                                                            "*A\u00e7\u00e3o: Se uma interface IPMP \u00e9 classificada como uma rede privada ou p\u00fablica, ent\u00e3o ela deve ter um endere\u00e7o MAC ou hardware exclusivo configurado."} },
    { "1544", new String[] {"Algumas ou todas as interfaces IPMP compartilham endere\u00e7o MAC ou hardware nos n\u00f3s \"{0}\"", 
                                                                     "*Causa: As interfaces IPMP foram encontradas compartilhando o mesmo endere\u00e7o MAC ou hardware nos n\u00f3s indicados.", 
                                                                     "*A\u00e7\u00e3o: Se uma interface IPMP \u00e9 classificada como uma rede privada ou p\u00fablica, ent\u00e3o ela deve ter um endere\u00e7o MAC ou hardware exclusivo configurado."} },
    { "1545", new String[] {"Algumas das interfaces do grupo IPMP n\u00e3o est\u00e3o classificadas como interfaces de rede privadas ou p\u00fablicas nos n\u00f3s \"{0}\"",
                                                            "*Causa: Uma depend\u00eancia adicional de failover foi encontrada em uma interface em um grupo IPMP n\u00e3o classificado como interfaces de interconex\u00e3o p\u00fablicas ou privadas nos n\u00f3s identificados.",
                                                            "*A\u00e7\u00e3o: Verifique que todas as interfaces de grupo IPMP est\u00e3o classificadas como interfaces de interconex\u00e3o p\u00fablicas ou privadas nos n\u00f3s identificados.\n"+
                                                            "         Use o comando 'oifcfg setif {-node <nodename> | -global} {<if_name>/<subnet>:public/cluster_interconnect}' " +
                                                            "para classificar a interface como uma interface de interconex\u00e3o de rede p\u00fablica ou privada."}},
    { "2063", new String[] {"Falha na verifica\u00e7\u00e3o da integridade do arquivo de configura\u00e7\u00e3o da switch de servi\u00e7o de nome \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "4000", new String[] {"Chave de registro do Windows \"{0}\" ausente no n\u00f3 \"{1}\"",
                                                   "*Causa: N\u00e3o foi poss\u00edvel localizar a chave de registro do Windows especificada no n\u00f3 identificado.", 
                                                   "*A\u00e7\u00e3o: Entre em contato com os Servi\u00e7os de Suporte da Oracle."}},
    { "4001", new String[] {"Falha ao verificar a exist\u00eancia da chave de registro do Windows \"{0}\" no n\u00f3 \"{1}\", [{2}]",
                                                   "*Causa: N\u00e3o foi poss\u00edvel verificar a exist\u00eancia da chave de registro do Windows especificada no n\u00f3 identificado.",
                                                   "*A\u00e7\u00e3o: Consulte as mensagens anexas e as responda adequadamente."}},
    { "5500", new String[] {"Falha ao recuperar informa\u00e7\u00f5es de disco para o caminho \"{0}\"",
                                                   "*Causa: N\u00e3o foi poss\u00edvel recuperar as informa\u00e7\u00f5es de disco para o caminho especificado em todos os n\u00f3s.",
                                                                               "*A\u00e7\u00e3o: Verifique se o caminho especificado existe e se o usu\u00e1rio atual tem permiss\u00f5es de acesso a ele em todos os n\u00f3s."}},
    { "5501", new String[] {"Falha ao recuperar informa\u00e7\u00f5es de disco para o caminho \"{0}\" no n\u00f3 \"{1}\"",
                                                   "*Causa: N\u00e3o foi poss\u00edvel recuperar as informa\u00e7\u00f5es de disco para o caminho especificado no n\u00f3 identificado.",
                                                   "*A\u00e7\u00e3o: Verifique se o caminho especificado existe e se o usu\u00e1rio atual tem permiss\u00f5es de acesso a ele no n\u00f3 identificado."}},
    { "5719", new String[] {"Verificando se o recurso CRS de rede est\u00e1 configurado e on-line", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5720", new String[] {"O recurso CRS de rede est\u00e1 configurado e on-line", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5721", new String[] {"O recurso CRS de rede est\u00e1 off-line ou n\u00e3o est\u00e1 configurado. Continuando com verifica\u00e7\u00f5es de DHCP.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5722", new String[] {"Verificando se o recurso CRS de rede est\u00e1 configurado para obter endere\u00e7os IP DHCP", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5723", new String[] {"O recurso CRS de rede \u00e9 configurado para usar endere\u00e7os IP fornecidos por DHCP",
                                                         "*Causa: O recurso CRS de rede configurado para solicitar o servidor DHCP para endere\u00e7os IP estava on-line.",
                                                         "*A\u00e7\u00e3o: Esta verifica\u00e7\u00e3o n\u00e3o deve ser feita enquanto o recurso CRS de rede configurado para usar endere\u00e7o IP fornecido por DHCP estiver on-line."}},
    { "5724", new String[] {"O recurso CRS de rede n\u00e3o usa endere\u00e7os IP fornecidos por DHCP. Continuando com verifica\u00e7\u00f5es de DHCP.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5725", new String[] {"O processo do servidor TCP com PID \"{0}\" no n\u00f3 \"{1}\" n\u00e3o foi encerrado normalmente",
                                                   "*Causa: O processo do servidor TCP com o PID especificado, em execu\u00e7\u00e3o no n\u00f3 indicado, n\u00e3o foi encerrado normalmente.","*A\u00e7\u00e3o: Use comandos do SO para encerrar o processo do servidor TCP com o PID indicado."}},
    { "5726", new String[] {"Falha ao descobrir servidores DHCP na rede p\u00fablica que atende na porta \"{0}\" usando o comando \"{1}\"",
                                                 "*Causa: Falha em uma tentativa de descobrir servidores DHCP que atendem na rede p\u00fablica na porta especificada usando o comando especificado.",
                                                 "*A\u00e7\u00e3o: Entre em contato com o administrador da rede para verificar se os servidores DHCP existem na rede. Se os servidores DHCP estiverem atendendo em uma porta diferente, especifique-a usando a op\u00e7\u00e3o -port."}},
    { "5727", new String[] {"Falha do comando \"{0}\" ao gerar o ID do cliente DHCP",
                                                 "*Causa: Falha ao tentar gerar o ID de cliente usando o comando especificado necess\u00e1rio aos comandos 'crsctl discover dhcp', 'crsctl request dhcp' e 'crsctl release dhcp'.",
                                                 "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."}},
    { "5740", new String[] {"Oracle Restart instalado, a verifica\u00e7\u00e3o solicitada n\u00e3o \u00e9 v\u00e1lida neste ambiente",
            "*Causa: Foi tentada uma verifica\u00e7\u00e3o inv\u00e1lida no ambiente do Oracle Restart.",
            "*A\u00e7\u00e3o: Verifique a documenta\u00e7\u00e3o e use um comando v\u00e1lido para este ambiente."} },
    { "5741", new String[] {"Oracle Restart instalado, v\u00e1rios n\u00f3s n\u00e3o s\u00e3o v\u00e1lidos neste ambiente",
            "*Causa: Foram especificados v\u00e1rios n\u00f3s como parte da lista de n\u00f3s em uma configura\u00e7\u00e3o do Oracle Restart.",
            "*A\u00e7\u00e3o: Especifique o n\u00f3 em que o Oracle Restart foi configurado."} },
    { "5745", new String[] { "Configura\u00e7\u00e3o do CRS detectada; a verifica\u00e7\u00e3o de configura\u00e7\u00e3o do Restart n\u00e3o \u00e9 v\u00e1lida neste ambiente",
            "*Causa: Foi tentada uma verifica\u00e7\u00e3o v\u00e1lida para a configura\u00e7\u00e3o do Oracle Restart em um ambiente de cluster com v\u00e1rios n\u00f3s.",
            "*A\u00e7\u00e3o: Tente fazer uma verifica\u00e7\u00e3o v\u00e1lida em um ambiente de cluster com v\u00e1rios n\u00f3s."} },
    { "5800", new String[] {"Verifique a sa\u00edda do comando \"cluvfy comp dns -server\" para observar se ele recebeu a pesquisa de endere\u00e7o IP para o nome \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5801", new String[] {"Consulta de pesquisa de endere\u00e7o IP recebida para o nome \"{0}\"", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5802", new String[] {"Verificando se o servidor DNS de teste est\u00e1 em execu\u00e7\u00e3o no endere\u00e7o IP\"{0}\" que atende na porta {1}", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5803", new String[] {"Conectado com sucesso pata testar um servidor DNS", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5818", new String[] {"O recurso GNS est\u00e1 configurado para atender no endere\u00e7o IP virtual \"{0}\" para o dom\u00ednio \"{1}\"",
        "*Causa: Tentativa de executar o comando 'cluvfy comp dns' com base no recurso GNS configurado para atender fazer listening do dom\u00ednio especificado no GNS-VIP especificado enquanto ele estava on-line.",
        "*A\u00e7\u00e3o: Se o GNS precisar ser verificado, use o comando 'cluvfy comp gns'. Se a configura\u00e7\u00e3o do DNS precisar ser verificada, interrompa o recurso GNS e inicie 'cluvfy comp dns -server'."} },
    { "5900", new String[] { "Status do firewall do Windows", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5901", new String[] { "Esta \u00e9 uma verifica\u00e7\u00e3o de pr\u00e9-requisito para observar se o firewall do Windows no sistema operacional Windows est\u00e1 desativado.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5902", new String[] {"Verificando o status do firewall do Windows", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5903", new String[] {"An\u00e1lise da Verifica\u00e7\u00e3o do status do firewall do Windows aprovada", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5904", new String[] {"Falha na verifica\u00e7\u00e3o do status do firewall do Windows", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "5905", new String[] {"O firewall do Windows est\u00e1 ativado nos n\u00f3s: ", 
                                                           "*Causa: O status do firewall do Windows foi detectado como ativado.",
                                                           "*A\u00e7\u00e3o: Para desativar o firewall do Windows, execute 'netsh firewall set opmode DISABLE' no prompt de comando como administrador em todos os n\u00f3s indicados."}},
    { "5906", new String[] {"O firewall do Windows est\u00e1 ativado no n\u00f3 \"{0}\" ",
                                                              "*Causa: O status do firewall do Windows foi detectado como ativado.",
                                                              "*A\u00e7\u00e3o: Para desativar o firewall do Windows, execute 'netsh firewall set opmode DISABLE' no prompt de comando como administrador."}},
    { "5907", new String[] {"N\u00e3o \u00e9 poss\u00edvel verificar o status do firewall do Windows nos n\u00f3s: ",
                                                              "*Causa: Falha ao determinar o status do firewall do Windows.",
                                                              "*A\u00e7\u00e3o: Verifique se as permiss\u00f5es de acesso do usu\u00e1rio da Oracle permitem o acesso ao Registro do Windows e\n"+
                                                              "         se o registro tem a entrada REG_WORD chamada 'EnableFirewall' com o valor 0 na subchave 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/StandardProfile' e\n" +
                                                              "         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/DomainProfile' no n\u00f3.\n" +
                                                              "         \u00c9 recomend\u00e1vel fazer backup do Registro do Windows antes de continuar com qualquer altera\u00e7\u00e3o.\n" +
                                                              "         Reinicie o sistema para aplicar as altera\u00e7\u00f5es."}},
    { "5908", new String[] {"N\u00e3o \u00e9 poss\u00edvel verificar o status do firewall do Windows n\u00f3 \"{0}\" ",
                                                              "*Causa: Falha ao determinar o status do firewall do Windows.",
                                                              "*A\u00e7\u00e3o: Verifique se as permiss\u00f5es de acesso do usu\u00e1rio da Oracle permitem o acesso ao Registro do Windows e\n"+
                                                              "         se o registro tem a entrada REG_WORD chamada 'EnableFirewall' com o valor 0 na subchave 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/SharedAccess/Parameters/FirewallPolicy/StandardProfile' e\n"+
                                                              "         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/SharedAccess/Parameters/FirewallPolicy/DomainProfile' no n\u00f3.\n" +
                                                              "         \u00c9 recomend\u00e1vel fazer backup do Registro do Windows antes de continuar com qualquer altera\u00e7\u00e3o.\n" +
                                                              "         Reinicie o sistema para aplicar as altera\u00e7\u00f5es."}},
    { "5909", new String[] {"Erro ao ler a chave \"{0}\" do Registro do Windows no n\u00f3 \"{1}\"",
                                               "*Causa: N\u00e3o foi poss\u00edvel ler a chave de registro do Windows especificada.",
                                               "*A\u00e7\u00e3o: Verifique se a chave especificada existe no Registro do Windows e se as permiss\u00f5es de acesso do usu\u00e1rio Oracle permitem o acesso ao Registro do Windows." }},
    { "5910", new String[] {"Erro ao ler o valor ''EnableFirewall'' na chave \"{0}\" para o status do firewall do Windows no n\u00f3 \"{1}\"",
                                               "*Causa: N\u00e3o foi poss\u00edvel ler o valor do Registro do EnableFirewall' sob a chave especificada.",
                                               "*A\u00e7\u00e3o: Verifique se as permiss\u00f5es de acesso do usu\u00e1rio Oracle permitem o acesso ao Registro do Windows e se o valor do Registro 'EnableFirewall' na\n"+
                                               "         chave especificada est\u00e1 presente no n\u00f3." }},
      { "7040", new String[] {"Falha ao obter contagem de LV para \"{0}\"", "*Causa: N\u00e3o foi poss\u00edvel obter informa\u00e7\u00f5es de Volume L\u00f3gico para o dispositivo especificado.", "*A\u00e7\u00e3o: Verifique se o dispositivo especificado est\u00e1 dispon\u00edvel." }},
    { "7050", new String[] {"Nenhuma parte da localiza\u00e7\u00e3o \"{0}\" corresponde a um caminho existente no n\u00f3 \"{1}\"", 
                                                         "*Causa: Nem a localiza\u00e7\u00e3o especificada nem qualquer uma de suas partes \u00e0 sua esquerda corresponde aos caminhos do sistema de arquivos existente no\n"+
                    "         n\u00f3 identificado.",
                                                          "*A\u00e7\u00e3o: Verifique se o caminho \u00e9 absoluto e se pelo menos alguma de suas partes \u00e0 esquerda corresponde a um" +
                                                                                            " caminho do sistema de arquivos existente no n\u00f3 indicado."}},
    { "7051", new String[] {"Nenhuma parte da localiza\u00e7\u00e3o \"{0}\" corresponde a um caminho existente com permiss\u00f5es de grava\u00e7\u00e3o para o usu\u00e1rio atual no n\u00f3 \"{1}\"", 
                                                         "*Causa: Nem a localiza\u00e7\u00e3o especificada nem qualquer uma de suas partes \u00e0 sua esquerda corresponde aos caminhos do sistema de arquivos existente com\n"+
                                                         "         permiss\u00f5es de grava\u00e7\u00e3o no n\u00f3 identificado.",
                                                          "*A\u00e7\u00e3o: Verifique se o caminho \u00e9 absoluto e se pelo menos alguma de suas partes \u00e0 esquerda corresponde a um" +
                                                                                            " caminho de sistema de arquivos existente grav\u00e1vel pelo usu\u00e1rio atual no n\u00f3 indicado."}},
    { "7080", new String[] {"Falha ao recuperar a vers\u00e3o de ''srvctl'' no n\u00f3 \"{0}\", [{1}]",
                                                 "*Causa: N\u00e3o foi poss\u00edvel obter a vers\u00e3o do utilit\u00e1rio 'srvctl' no n\u00f3 identificado.",
                                                 "*A\u00e7\u00e3o: Consulte as mensagens anexas e as responda adequadamente."}},
    { "10120", new String[] {"Falha ao acessar o arquivo de configura\u00e7\u00e3o de ASMLib no n\u00f3 \"{0}\"",
                                                 "*Causa: O arquivo de instala\u00e7\u00e3o de ASMLib '/etc/sysconfig/oracleasm-_dev_oracleasm' ou o link '/etc/sysconfig/oracleasm' n\u00e3o foi encontrado ou n\u00e3o p\u00f4de ser acessado no n\u00f3 indicado.",
                                                 "*A\u00e7\u00e3o: Verifique se a ASMLib foi corretamente instalada e configurada, se o arquivo especificado est\u00e1 presente no caminho fornecido e se o usu\u00e1rio tem os privil\u00e9gios de acesso necess\u00e1rios no arquivo de configura\u00e7\u00e3o."}},
    { "10121", new String[] {"Falha ao recuperar o valor de configura\u00e7\u00e3o de ASMLib do arquivo de configura\u00e7\u00e3o ASMLib \"{0}\" no n\u00f3 \"{1}\"",
                                                 "*Causa: A verifica\u00e7\u00e3o da configura\u00e7\u00e3o de ASMLib n\u00e3o conseguiu recuperar as informa\u00e7\u00f5es necess\u00e1rias no arquivo de configura\u00e7\u00e3o especificado no n\u00f3 indicado.",
                                                 "*A\u00e7\u00e3o: Verifique se a ASMLib foi corretamente instalada e configurada em todos os n\u00f3s e se o usu\u00e1rio tem os privil\u00e9gios de acesso necess\u00e1rios no arquivo de configura\u00e7\u00e3o."}},
    { "10122", new String[] {"O valor de configura\u00e7\u00e3o de ASMLib definido para o par\u00e2metro de configura\u00e7\u00e3o \"{0}\" no n\u00f3 \"{1}\" n\u00e3o corresponde aos n\u00f3s do cluster",
                                                 "*Causa: A verifica\u00e7\u00e3o de configura\u00e7\u00e3o encontrou defini\u00e7\u00f5es inconsistentes nos n\u00f3s do cluster.",
                                                 "*A\u00e7\u00e3o: Verifique se a ASMLib foi corretamente instalada e configurada em todos os n\u00f3s com as mesmas defini\u00e7\u00f5es de configura\u00e7\u00e3o e se o usu\u00e1rio tem os privil\u00e9gios de acesso necess\u00e1rios no arquivo de configura\u00e7\u00e3o."}},
    { "10500"         , new String[] { "Verifique o tamanho do nome do host","*Causa:"     ,"*A\u00e7\u00e3o:"          } },
    { "10501"     , new String[] { "N\u00e3o foi poss\u00edvel verificar o tamanho do nome do host no n\u00f3 \"{0}\"",
              "*Causa: N\u00e3o foi poss\u00edvel recuperar o tamanho do nome do host no n\u00f3 indicado.",
              "*A\u00e7\u00e3o: Verificando o tamanho do nome do host efetuando log-in no n\u00f3, ele deve ter menos que 8 caracteres para as releases de Bancos de Dados anteriores a 11gR2."} },
    { "10502" , new String[] { "O tamanho do nome de host era > 8 caracteres no n\u00f3 \"{0}\"",
              "*Causa: O tamanho do nome do host deve ser menor ou igual a 8 caracteres ou as releases de Bancos de Dados anteriores a 11gR2 podem n\u00e3o ser executadas corretamente.",
              "*A\u00e7\u00e3o: Renomeie o host para ter um tamanho menor ou igual a 8 caracteres."} },
    { "10503"              , new String[] { "Verifica\u00e7\u00e3o do tamanho do nome do host aprovada","*Causa:"     ,"*A\u00e7\u00e3o:"          } },
    { "10504"              , new String[] { "Falha ao verificar o tamanho do nome do host","*Causa:"     ,"*A\u00e7\u00e3o:"          } },
    { "10505"                             , new String[] { "Essa condi\u00e7\u00e3o \u00e9 pr\u00e9-requisito para verificar o tamanho do nome do host","*Causa:"     ,"*A\u00e7\u00e3o:"          } },
    { "10506"             , new String[] { "Tamanho do Nome do Host","*Causa:"     ,"*A\u00e7\u00e3o:"          } },
    { "10510"                   , new String[] { "O usu\u00e1rio \"{0}\" n\u00e3o \u00e9 um usu\u00e1rio do dom\u00ednio; nome do dom\u00ednio ausente",
      "*Causa: N\u00e3o foi poss\u00edvel identificar o nome do dom\u00ednio do usu\u00e1rio atual.",
      "*A\u00e7\u00e3o: Efetue log-in no SO como um usu\u00e1rio do dom\u00ednio." } },
    { "10520"         , new String[] { "O label de disco do ASM \"{0}\" n\u00e3o foi resolvido para nenhum caminho de dispositivo no n\u00f3 \"{1}\"",
              "*Causa: N\u00e3o foi poss\u00edvel resolver o label de disco do ASM para nenhum dispositivo no n\u00f3 especificado.",
              "*A\u00e7\u00e3o: Verifique se o label ASM especificado est\u00e1 corretamente estampado em um dispositivo compartilhado no n\u00f3 especificado. Para verificar o mapeamento do label para o disco,\n" +
                     "         use as ferramentas 'Asmtoolg' em plataformas do sistema operacional Windows e 'oracleasm' na plataforma do sistema operacional Linux." } },
    { "10521"   , new String[] { "Falha ao resolver o label de disco do ASM \"{0}\" para o caminho do dispositivo no n\u00f3 \"{1}\"",
              "*Causa: Falha ao resolver o label de disco do ASM para nenhum dispositivo no n\u00f3 especificado.",
              "*A\u00e7\u00e3o: Verifique se o label ASM especificado est\u00e1 corretamente estampado em um dispositivo compartilhado no n\u00f3 especificado e se os dispositivos identificados est\u00e3o acess\u00edveis ao usu\u00e1rio atual.\n" +
                     "         Para verificar o mapeamento do label para o disco, use as ferramentas 'Asmtoolg' em plataformas do sistema operacional Windows e 'oracleasm' na plataforma do sistema operacional Linux." } },
    { "10530"                                   , new String[] { "Erro interno: {0}", "*Causa: Ocorreu um erro interno. O valor inclu\u00eddo \u00e9 um identificador interno.", "*A\u00e7\u00e3o: Erro interno da Oracle. Entre em contato com os Servi\u00e7os de Suporte da Oracle."} },

    {   "10600"           , new String[] { "Consist\u00eancia da Vers\u00e3o do Clusterware", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10601"            , new String[] { "Este teste verifica a consist\u00eancia da vers\u00e3o de release do Clusterware e a vers\u00e3o ativa entre os n\u00f3s.", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10602"               , new String[] { "Consist\u00eancia da vers\u00e3o do Clusterware aprovada", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10603"               , new String[] { "Consist\u00eancia da vers\u00e3o do Clusterware com falha", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10604"      , new String[] { "Falha ao recuperar a vers\u00e3o de release dos seguintes n\u00f3s:", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10605"          , new String[] { "A vers\u00e3o de release [{0}] est\u00e1 consistente entre os n\u00f3s, mas n\u00e3o corresponde \u00e0 vers\u00e3o ativa [{1}].",
      "*Causa: Durante a valida\u00e7\u00e3o de pr\u00e9-upgrade, a vers\u00e3o da release do Clusterware era inconsistente mas n\u00e3o correspondiam \u00e0 vers\u00e3o ativa." +
      " Geralmente, isso resulta em falha de upgrade.",
      "*A\u00e7\u00e3o: Pode ser que seja necess\u00e1rio fazer um upgrade for\u00e7ado."} },
    {   "10606"       , new String[] { "As vers\u00f5es de release [{0}] est\u00e3o inconsistentes entre os n\u00f3s.",
      "*Motivo: Vers\u00f5es de release inconsistentes geralmente indicam um upgrade em andamento.",
      "*A\u00e7\u00e3o: Certifique-se de que qualquer upgrade pendente seja conclu\u00eddo."} },
    {   "10700"              , new String[] { "Compatibilidade da Vers\u00e3o do Clusterware do Banco de Dados", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10701"               , new String[] { "Este teste garante que a vers\u00e3o do Banco de Dados seja compat\u00edvel com a vers\u00e3o do CRS.", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10702"                  , new String[] { "Compatibilidade da vers\u00e3o do Clusterware do Banco de Dados aprovada", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10703"                  , new String[] { "Compatibilidade da vers\u00e3o do Clusterware do Banco de Dados com falha", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10704"     , new String[] { "A vers\u00e3o do Banco de Dados \"{0}\" \u00e9 compat\u00edvel com a vers\u00e3o do Clusterware \"{1}\".", "*Causa:", "*A\u00e7\u00e3o:"} },
    {   "10705"                , new String[] { "A vers\u00e3o do Banco de Dados \"{0}\" n\u00e3o \u00e9 compat\u00edvel com a vers\u00e3o do Clusterware \"{1}\".",
      "*Motivo: A vers\u00e3o do Clusterware deve ser igual ou superior \u00e0 do banco de dados.",
      "*A\u00e7\u00e3o: Fa\u00e7a upgrade do Clusterware para uma vers\u00e3o superior."} },
    {   "10706"                   , new String[] { "Verificando a compatibilidade da vers\u00e3o do Database e do Clusterware", "*Causa:", "*A\u00e7\u00e3o:"} },

    { "5317"                      , new String[] { "O Clusterware est\u00e1 sendo submetido a upgrade no momento para a vers\u00e3o \"{0}\"\n. Os seguintes n\u00f3s foram atualizados e est\u00e3o\n em execu\u00e7\u00e3o na vers\u00e3o do Clusterware \"{1}\".\n " +
      "  \"{2}\"",
      "*Causa: A integridade e CRS pode ter sido descoberta se sua pilha do Oracle Clusterware foi parcialmente submetida a upgrade.",
      "*A\u00e7\u00e3o: Verifique as advert\u00eancias e fa\u00e7a as modifica\u00e7\u00f5es, conforme necess\u00e1rio. Se a advert\u00eancia for devido ao upgrade parcial da pilha do Oracle Clusterware, continue o upgrade e finalize-o."
    } },
    { "10957", new String[] { "Iniciando a verifica\u00e7\u00e3o de consist\u00eancia do grupo principal do usu\u00e1rio-raiz", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "10958", new String[] {   "Falha na verifica\u00e7\u00e3o de consist\u00eancia do grupo principal do usu\u00e1rio-raiz \"{0}\" nos seguintes n\u00f3s \"{1}\"",
      "*Causa: O id de grupo principal e de grupo do usu\u00e1rio-raiz deve ser o mesmo em todos os n\u00f3s.",
      "*A\u00e7\u00e3o: Verifique se o nome e o ID do grupo principal do usu\u00e1rio-raiz s\u00e3o os mesmos em todos os n\u00f3s do cluster."
    } },
    { "10959", new String[] {   "A verifica\u00e7\u00e3o de consist\u00eancia do grupo principal do usu\u00e1rio-raiz apresentou falha de comando nos seguintes n\u00f3s \"{0}\"",
      "*Causa: Houve falha inesperada de um comando do SO emitido durante verifica\u00e7\u00e3o de informa\u00e7\u00f5es sobre grupo de usu\u00e1rios",
      "*A\u00e7\u00e3o: Entre em contato com o Suporte T\u00e9cnico da Oracle."
    } },
    { "10960", new String[] {   "Verifica\u00e7\u00e3o de consist\u00eancia do grupo principal do usu\u00e1rio-raiz aprovada", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "10961", new String[] { "Consist\u00eancia de usu\u00e1rio-raiz", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "10962", new String[] { "Este teste verifica a consist\u00eancia do grupo principal do usu\u00e1rio-raiz nos n\u00f3s do cluster", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "10963", new String[] {   "Verifica\u00e7\u00e3o de consist\u00eancia do grupo principal do usu\u00e1rio-raiz aprovada", "*Causa:", "*A\u00e7\u00e3o:"} },


    { "11000",            new String[] { "Uso inv\u00e1lido de fun\u00e7\u00e3o interna do CVU", "*Causa: Este \u00e9 um erro interno.",
      "*A\u00e7\u00e3o: Entre em contato com o Suporte Oracle."} },

  { "11001",    new String[] { "Falha ao executar o comando remoto \"{0}\" no n\u00f3 \"{1}\"",
    "*Causa: Ocorreu um erro durante a execu\u00e7\u00e3o do comando." +
    "",
    "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."} },

    { "11003",           new String[] { "SCAN n\u00e3o est\u00e1 configurado",
      "*Causa: Falha ao tentar recuperar SCAN.",
      "*A\u00e7\u00e3o: Verifique se SCAN est\u00e1 corretamente definido neste cluster. Use 'srvctl add scan' para adicionar SCAN."
    } },
    { "11004",    new String[] { "O listener SCAN n\u00e3o est\u00e1 configurado",
      "*Causa: Falha ao tentar recuperar a configura\u00e7\u00e3o de listener SCAN.",
      "*A\u00e7\u00e3o: Verifique se SCAN est\u00e1 corretamente definido neste cluster. Use 'srvctl add scan_listener' para adicionar o listener SCAN."
    } },
    { "11005", new String[] { "O banco de dados \"{0}\" n\u00e3o est\u00e1 definido neste cluster",
      "*Causa: Falha ao tentar recuperar metadados espec\u00edficos do cluster sobre o banco de dados.",
      "*A\u00e7\u00e3o: Verifique se o nome do banco de dados foi especificado corretamente."
        + " Use 'srvctl add database' para ativar o suporte Clusterware para o banco de dados."
    } },
    { "11006", new String[] { "VIPs n\u00e3o est\u00e3o definidos para os n\u00f3s nos quais o banco de dados  \"{0}\" est\u00e1 em execu\u00e7\u00e3o",
      "*Causa: Falha ao tentar recuperar o VIP no qual o banco de dados est\u00e1 em execu\u00e7\u00e3o.",
      "*A\u00e7\u00e3o: Verifique se VIPs est\u00e3o corretamente definidos neste cluster."
        + " Use 'srvctl add vip' para adicionar VIPs."
    } },
    { "11007", new String[] { "Nenhuma inst\u00e2ncia est\u00e1 definida para o banco de dados \"{0}\"",
      "*Causa: Falha ao tentar recuperar inst\u00e2ncias de banco de dados para o banco de dados.",
      "*A\u00e7\u00e3o: Verifique se pelo menos uma inst\u00e2ncia do banco de dados est\u00e1 definida."
        + " Use 'srvctl add instance' para adicionar uma inst\u00e2ncia do banco de dados."
     } },
   

   { "11049", new String[] {
     "A interface \"{0}\" n\u00e3o existe nos n\u00f3s \"{1}\"",
     "*Causa: A interface foi classificada como interconex\u00e3o de cluster ou p\u00fablica mas n\u00e3o foi encontrada nos n\u00f3s.",
     "*A\u00e7\u00e3o: Verifique se a interface de rede est\u00e1 definida em cada n\u00f3 do Cluster."
    } },
   { "11050", new String[] {
   "N\u00e3o h\u00e1 interfaces correspondentes \"{0}\" para a sub-rede \"{1}\" nos n\u00f3s \"{2}\"",
   "*Causa: As interfaces classificadas como interconex\u00e3o de cluster ou p\u00fablica n\u00e3o foram encontradas na sub-rede especificada nos n\u00f3s.",
   "*A\u00e7\u00e3o: Verifique se pelo menos uma interface com o nome especificado est\u00e1 na sub-rede especificada em cada n\u00f3 do Cluster."
     } },
    { "11051", new String[] {
              "a lista de redes est\u00e1 em formato inv\u00e1lido",
                "*Causa: O processamento de um argumento da lista de redes encontrou um erro de sintaxe.",
                "*A\u00e7\u00e3o: Lista de redes \u00e9 a lista separada por v\u00edrgulas de redes. Cada rede pode ser especificada " +
                    "no formato \"if_name\"[:subnet_id[:public|cluster_interconnect]]. " +
                    "if_name pode ter \"*\" como em \"eth*\" para corresponder a interfaces como eth01 eth02 etc. " +
                    "Forne\u00e7a a lista de redes em um formato v\u00e1lido."
            }
    },
    { "11052", new String[] {
      "O nome da interface n\u00e3o est\u00e1 entre aspas duplas",
      "*Causa: O nome da interface na lista de interfaces n\u00e3o est\u00e1 entre aspas duplas.",
      "*A\u00e7\u00e3o: Forne\u00e7a um nome de interface com aspas duplas."
            }
    },
    { "11053", new String[] {
      "Tipo de sub-rede inv\u00e1lido",
      "*Causa: Um tipo de sub-rede inv\u00e1lido foi especificado na lista de interfaces.",
      "*A\u00e7\u00e3o: Forne\u00e7a cluster_interconnect ou p\u00fablico como tipo de sub-rede."
    }
    },
    { "11054", new String[] {
      "Interface \"{0}\" n\u00e3o encontrada neste n\u00f3",
      "*Causa: Falha ao localizar a interface neste n\u00f3.",
      "*A\u00e7\u00e3o: Forne\u00e7a nomes de interface configurados no n\u00f3 em que o CVU est\u00e1 em execu\u00e7\u00e3o."
     }
    },
    { "11055", new String[] {
      "As interfaces configuradas com n\u00famero de sub-rede \"{0}\" possuem v\u00e1rias m\u00e1scaras de sub-rede",
      "*Causa: As interfaces de alguns n\u00f3s foram configuradas com m\u00e1scaras de sub-rede diferentes para o mesmo n\u00famero de sub-rede.",
      "*A\u00e7\u00e3o: Esta mensagem \u00e9 acompanhada por outra que lista as informa\u00e7\u00f5es sobre m\u00e1scaras de sub-redes nos n\u00f3s. " +
                    "Configure interfaces nos n\u00f3s com a mesma m\u00e1scaras de sub-rede para um n\u00famero de sub-rede."
            }
    },
    {   "11056" , new String[] {
      "as m\u00e1scaras de sub-rede \"{0}\" est\u00e3o configuradas com o n\u00famero de sub-rede \"{1}\" nos n\u00f3s \"{2}\"",
      "*Causa: DESCONHECIDA",
      "*A\u00e7\u00e3o:"
    }
    },
    {   "11057" , new String[] {
      "Verificando a consist\u00eancia de m\u00e1scara de sub-rede...",
      "*Causa: DESCONHECIDA",
      "*A\u00e7\u00e3o:"
    }
    },
    {   "11058", new String[] {
      "Verifica\u00e7\u00e3o de consist\u00eancia de m\u00e1scara de sub-rede aprovada.",
      "*Causa: DESCONHECIDA",
      "*A\u00e7\u00e3o:"
    } },
    {   "11059", new String[] {
      "Verifica\u00e7\u00e3o de consist\u00eancia de m\u00e1scara aprovada para a sub-rede \"{0}\".",
      "*Causa: DESCONHECIDA",
      "*A\u00e7\u00e3o:"
    } },
    {   "11060", new String[] {
      "Falha na verifica\u00e7\u00e3o de consist\u00eancia de m\u00e1scara de sub-rede.",
      "*Causa: DESCONHECIDA",
      "*A\u00e7\u00e3o:"
    } },
    {   "11061", new String[] {
      "Valores de MTU diferentes usados nas interfaces de rede de interconex\u00e3o de cluster nas sub-redes \"{0}\"",
      "*Causa: Foram encontrados diferentes valores de MTU para as interfaces de interconex\u00e3o de cluster nas sub-redes especificadas.",
      "*A\u00e7\u00e3o: Defina o mesmo valor de MTU para todas as interfaces de interconex\u00e3o de cluster nas sub-redes especificadas."
    } },
    { "11100", new String[] {"Espa\u00e7o Livre", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11101", new String[] {"A verifica\u00e7\u00e3o do monitoramento de espa\u00e7o livre encontrou uma falha de comando interno" ,
                                                 "*Causa: Houve uma falha de comando interno ao verificar o espa\u00e7o livre.",
                                                 "*A\u00e7\u00e3o: Entre em contato com os Servi\u00e7os de Suporte da Oracle."
    } },
    { "11102", new String[] {"A localiza\u00e7\u00e3o de disco \"{0}\" no n\u00f3 \"{1}\" tem espa\u00e7o livre abaixo do limite. O Espa\u00e7o Necess\u00e1rio \u00e9 \"{2}\" e o espa\u00e7o dispon\u00edvel \u00e9 \"{3}\"" ,
                                                 "*Causa:", "*A\u00e7\u00e3o:"
    } },
    { "11103", new String[] {"Falha na verifica\u00e7\u00e3o de Componentes com Espa\u00e7o Livre  no n\u00f3(s) \"{0}\"" ,
                                                 "*Causa: O espa\u00e7o livre no diret\u00f3rio home do CRS est\u00e1 abaixo do limite.",
                                                 "*A\u00e7\u00e3o: Libere espa\u00e7o nesse diret\u00f3rio para evitar problemas de espa\u00e7o livre no disco."
                                                                               } },
     
    { "11110", new String[]  {
             "A localiza\u00e7\u00e3o de arquivo de banco de dados especificada \"{0}\" n\u00e3o tem acesso de leitura e grava\u00e7\u00e3o para o usu\u00e1rio \"{1}\" no n\u00f3 \"{2}\"",
             "*Causa: A localiza\u00e7\u00e3o do arquivo do banco de dados n\u00e3o tem permiss\u00f5es de leitura e grava\u00e7\u00e3o para o usu\u00e1rio em alguns n\u00f3s.",
             "*A\u00e7\u00e3o: Se o usu\u00e1rio atual pretender ser o propriet\u00e1rio da instala\u00e7\u00e3o Oracle, " +
             "verifique se ele tem acesso de leitura e grava\u00e7\u00e3o na localiza\u00e7\u00e3o do arquivo do banco de dados"
    } },

    { "11115", new String[]  {
             "Ocorreu o seguinte erro ao estabelecer conex\u00e3o com o banco de dados \"{0}\"",
             "*Motivo: Falha na tentativa de conex\u00e3o ao banco de dados.",
             "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."
    } },
    { "11120", new String[] {"Verifica\u00e7\u00e3o da localiza\u00e7\u00e3o de AUDIT_FILE_DEST", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "11121", new String[] {"Essa tarefa verifica se o par\u00e2metro AUDIT_FILE_DEST designa um local de armazenamento ACFS que n\u00e3o \u00e9 compartilhado por outra inst\u00e2ncia do banco de dados", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "11122", new String[] {"Verificando a localiza\u00e7\u00e3o de AUDIT_FILE_DEST...", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "11123", new String[] {"A localiza\u00e7\u00e3o de AUDIT_FILE_DEST \"{0}\" \u00e9 compartilhada entre as inst\u00e2ncias \"{1}\" do banco de dados \"{2}\"",
                                                                                 "*Motivo: Duas ou mais inst\u00e2ncias do banco de dados foram encontradas utilizando a mesma localiza\u00e7\u00e3o de AUDIT_FILE_DEST no armazenamento compartilhado.",
                                                                                 "*A\u00e7\u00e3o: Certifique-se de que a localiza\u00e7\u00e3o de AUDIT_FILE_DEST n\u00e3o esteja compartilhada entre as inst\u00e2ncias."}},
    { "11124", new String[] {"Verifica\u00e7\u00e3o da localiza\u00e7\u00e3o de AUDIT_FILE_DEST compartilhada aprovada.", "*Causa:", "*A\u00e7\u00e3o:"}},
    { "11125", new String[] {"Ocorreu o seguinte erro durante a verifica\u00e7\u00e3o da localiza\u00e7\u00e3o de AUDIT_FILE_DEST compartilhada",
                                                                                 "*Causa: Ocorreu um erro ao verificar as localiza\u00e7\u00f5es de AUDIT_FILE_DEST compartilhadas.",
                                                                                 "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."}},
    { "11130", new String[] {"Verifica\u00e7\u00e3o de Multicast", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11131", new String[] {"Essa tarefa verifica se as interfaces de rede na sub-rede conseguem comunicar-se pelo endere\u00e7o IP multicast", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11132", new String[] {"Verificando comunica\u00e7\u00e3o multicast...", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11133", new String[] {"Verificando sub-rede \"{0}\" para comunica\u00e7\u00e3o multicast com o grupo multicast \"{1}\"...", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11134", new String[] {"A interface \"{0}\" no n\u00f3 \"{1}\" n\u00e3o consegue comunicar-se com a interface \"{2}\" no n\u00f3 \"{3}\"",
                                                   "*Motivo: As interfaces especificadas n\u00e3o conseguiram comunicar-se usando um endere\u00e7o multicast.",
                                                   "*A\u00e7\u00e3o: Certifique-se de que o multicast esteja habilitado nas interfaces especificadas e que o caminho de rede exista entre as interfaces."} },
    { "11135", new String[] {"Verifica\u00e7\u00e3o da sub-rede \"{0}\" para comunica\u00e7\u00e3o multicast com o grupo multicast \"{1}\" aprovada.", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11136", new String[] {"Verifica\u00e7\u00e3o da comunica\u00e7\u00e3o multicast aprovada.", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11137", new String[] {"Ocorreu o seguinte erro durante a verifica\u00e7\u00e3o multicast",
                                                      "*Causa: Ocorreu um erro durante a verifica\u00e7\u00e3o multicast.",
                                                      "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."} },
    { "11140", new String[] {"Objetos do esquema antigo do banco de dados verificados", "*Causa:","*A\u00e7\u00e3o:"}},
    { "11141", new String[] {"Isto verifica qualquer objeto de esquema antigo no banco de dados Oracle", "*Causa:","*A\u00e7\u00e3o:"}},
    { "11142", new String[] {"Verificando objetos do esquema antigo...", "*Causa:","*A\u00e7\u00e3o:"}},
    { "11143", new String[] {"O erro a seguir ocorreu durante a verifica\u00e7\u00e3o do esquema antigo do banco de dados",
                                                      "*Causa: Ocorreu um erro ao verificar o esquema antigo do banco de dados.",
                                                      "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."} },
    { "11144", new String[] {"Os objetos do esquema \"{0}\" s\u00e3o antigos no banco de dados \"{1}\"",
                                                      "*Motivo: Os objetos do esquema especificados foram considerados antigos no banco de dados.",
                                                      "*A\u00e7\u00e3o:"} },
    { "11145", new String[] {"Verifica\u00e7\u00e3o dos objetos do esquema antigo do banco de dados aprovada.", "*Causa:","*A\u00e7\u00e3o:"}},
    { "11150", new String[] {"Especifique a senha do usu\u00e1rio \"{0}\" no banco de dados \"{1}\" : ", "*Causa:","*A\u00e7\u00e3o:"}},
    { "11151", new String[] {"Especifique a porta do banco de dados \"{0}\" [default 1521] : ", "*Causa:","*A\u00e7\u00e3o:"}},
    { "11170", new String[] {"Ignorando a verifica\u00e7\u00e3o de DHCP para o cluster que tem s\u00f3 interfaces IPv6",
                "*Causa: Todas as interfaces p\u00fablicas em um cluster eram IPv6.",
                "*A\u00e7\u00e3o: Os endere\u00e7os IPv6 s\u00e3o gerados automaticamente, dessa forma, a verifica\u00e7\u00e3o n\u00e3o \u00e9 necess\u00e1ria."
                                                                   } },
    {    "11171", new String[] {"Falha na verifica\u00e7\u00e3o de DHCP", "*Causa: Ocorreu um erro ao ler as informa\u00e7\u00f5es de interface de rede.","*A\u00e7\u00e3o:"} },
    {   "11300", new String[] { "O valor do par\u00e2metro \"{0}\" n\u00e3o \u00e9 v\u00e1lido",
         "*Causa: Este \u00e9 um erro interno. O valor do par\u00e2metro especificado \u00e9 nulo ou ent\u00e3o uma string vazia.",
         "*A\u00e7\u00e3o: Entre em contato com os Servi\u00e7os de Suporte da Oracle." } },
    { "11301", new String[] { "a senha do usu\u00e1rio ''root'' \"{0}\" n\u00e3o \u00e9 v\u00e1lida nos seguintes n\u00f3s \"{1}\"",
       "*Causa: Falha na tentativa de validar a senha do superusu\u00e1rio especificada.",
       "*A\u00e7\u00e3o: Certifique-se de que a senha do usu\u00e1rio 'root' especificada esteja correta e seja v\u00e1lida." +
       "\n         Certifique-se de que a senha \u00e9 igual em todos os n\u00f3s do cluster." } },
    {   "11302", new String[] { "O comando ''sudo'' n\u00e3o existe no diret\u00f3rio \\\"{0}\\\" nos n\u00f3s \\\"{1}\\\"",
       "*Causa: Falha na tentativa de verificar se o usu\u00e1rio especificado tem permiss\u00e3o para executar o comando sudo" +
       "\n         do caminho especificado nos n\u00f3s especificados.",
       "*A\u00e7\u00e3o: Certifique-se de que o caminho especificado para o comando sudo exista em todos os n\u00f3s." +
       "\n         Certifique-se de que a permiss\u00e3o para leitura e execu\u00e7\u00e3o existe para o usu\u00e1rio atual." } },
    {   "11303", new String[] { "N\u00e3o foi poss\u00edvel executar os comandos, pois ''root'' est\u00e1 usando ''sudo'' nos n\u00f3s \\\"{1}\\\"",
       "*Causa: Falha na tentativa de executar os comandos como 'root' usando 'sudo' nos n\u00f3s especificados.",
       "*A\u00e7\u00e3o: Certifique-se de que o comando 'sudo' exista em todos os n\u00f3s." +
       "\n         Certifique-se de que o comando 'id' possa ser executado usando 'sudo'." } },
    {   "11304", new String[] { "Execu\u00e7\u00e3o de comandos como root n\u00e3o permitida", "*Causa: Tentativa de executar um comando como usu\u00e1rio 'root' quando root", 
        "*A\u00e7\u00e3o: Este \u00e9 um erro interno. Entre em contato com o Suporte T\u00e9cnico da Oracle."}},

    {   "11310", new String[] { "Os n\u00f3s \"{0}\" foram encontrados no cluster", "*Causa: Nenhum n\u00f3 do tipo especificado foi encontrado no cluster.",
      "*A\u00e7\u00e3o: Se esta mensagem for acompanhada por mensagens de erro, responda de acordo com essas mensagens." } },
    // Database OS group consistency check
    { "11311", new String[] {"Verifica\u00e7\u00e3o de consist\u00eancia de grupos do sistema operacional do Database",
                        "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11312", new String[] {"Esta tarefa verifica a consist\u00eancia de grupos do sistema operacional do banco de dados nos n\u00f3s.", "*Causa:",
      "*A\u00e7\u00e3o:"} },
    { "11313", new String[] {"Verificando grupos de sistema operacional do banco de dados...", "*Causa:",
      "*A\u00e7\u00e3o:"} },
    { "11314", new String[] {"Os grupos do sistema operacional dos seguintes bancos de dados n\u00e3o s\u00e3o consistentes em todos os n\u00f3s: {0}",
      "*Causa: Um grupo do sistema operacional n\u00e3o foi encontrado ou n\u00e3o era esperado",
      "*Cause: Um grupo do sistema operacional n\u00e3o foi encontrado ou n\u00e3o tem o mesmo\\n\" +\r\n        \"         nome em todos os n\u00f3s nos quais o banco de dados correspondente est\u00e1 presente.\"+\r\n*A\u00e7\u00e3o: Certifique-se de que os mesmos grupos do sistema operacional existam e tenham\\n\" +\r\n        \"         o mesmo nome em todos os n\u00f3s nos quais o banco de dados correspondente est\u00e1 presente.\" "} },
    { "11315", new String[] {"Verifica\u00e7\u00e3o de consist\u00eancia de grupos do sistema operacional do Database informada.",
        "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11316", new String[] {"Verifica\u00e7\u00e3o de consist\u00eancia de grupos do sistema operacional do Database informada para o banco de dados {0}.",
        "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11317", new String[] {"Falha na verifica\u00e7\u00e3o de consist\u00eancia de grupos do sistema operacional do Database do banco de dados {0}.",
        "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11318", new String[] {"O seguinte erro ocorreu durante a verifica\u00e7\u00e3o de grupos do sistema operacional do banco de dados",
              "*Causa: ocorreu um erro ao executar a verifica\u00e7\u00e3o de grupos do sistema operacional do banco de dados.",
              "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."} },
    { "11319", new String[] {"Verifica\u00e7\u00e3o de consist\u00eancia do grupo {0} do sistema operacional do banco de dados informada para o banco de dados {1}.",
        "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11320", new String[] {"O grupo {0} do sistema operacional do banco de dados est\u00e1 inconsistente nos n\u00f3s {1} do banco de dados {2}.",
        "*Causa:", "*A\u00e7\u00e3o:"} },

    // Broadcast communication check
    { "11350", new String[] {"Verificando comunica\u00e7\u00e3o de divulga\u00e7\u00e3o...", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11351", new String[] {"Verifica\u00e7\u00e3o da sub-rede \"{0}\" para comunica\u00e7\u00e3o de divulga\u00e7\u00e3o com o endere\u00e7o de divulga\u00e7\u00e3o \"{1}\"...", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11352", new String[] {"A interface \"{0}\" no n\u00f3 \"{1}\" n\u00e3o consegue comunicar-se com a interface \"{2}\" no n\u00f3 \"{3}\" no endere\u00e7o de divulga\u00e7\u00e3o \"{4}\"",
                                                   "*Causa: As interfaces especificadas n\u00e3o conseguiram comunicar-se usando um endere\u00e7o de divulga\u00e7\u00e3o.",
                                                   "*A\u00e7\u00e3o: Certifique-se de que a divulga\u00e7\u00e3o seja ativada nas interfaces especificadas e que o caminho da rede permita divulga\u00e7\u00e3o."} },
    { "11353", new String[] {"Pacotes de divulga\u00e7\u00e3o enviados na subrede \"{0}\" com endere\u00e7o de divulga\u00e7\u00e3o \"{1}\" n\u00e3o foram recebidos",
                                                  "*Causa: Todas as interfaces na sub-rede n\u00e3o conseguiram comunicar-se usando um endere\u00e7o de divulga\u00e7\u00e3o.",
                                                  "*A\u00e7\u00e3o: Certifique-se de que a divulga\u00e7\u00e3o seja ativada em todas as interfaces especificadas e que o caminho da rede permite divulga\u00e7\u00e3o." } },
    { "11354", new String[] {"Verifica\u00e7\u00e3o da sub-rede \"{0}\" para comunica\u00e7\u00e3o de divulga\u00e7\u00e3o com o grupo de divulga\u00e7\u00e3o \"{1}\" aprovada", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11355", new String[] {"Verifica\u00e7\u00e3o da comunica\u00e7\u00e3o de divulga\u00e7\u00e3o aprovada", "*Causa:", "*A\u00e7\u00e3o:"} },
    { "11356", new String[] {"Ocorreu o seguinte erro durante a verifica\u00e7\u00e3o de divulga\u00e7\u00e3o",
                                                      "*Causa: Ocorreu um erro durante a execu\u00e7\u00e3o da verifica\u00e7\u00e3o de divulga\u00e7\u00e3o.",
                                                      "*A\u00e7\u00e3o: Verifique as mensagens inclusas para obter detalhes sobre a causa da falha."} },


    // Dummy message
    { "99999",
      new String[] {"Mensagem fict\u00edcia", "Causa", "A\u00e7\u00e3o"}
    }
  };
}
