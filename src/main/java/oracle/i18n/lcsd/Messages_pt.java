/*
 * Portuguese texts for the six message keys. Besides serving pt locales, ResourceBundle makes this
 * bundle the parent of Messages_pt_BR, so it answers any key that bundle lacks.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_pt extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * A null key or null text makes the first lookup through ListResourceBundle throw
     * NullPointerException.
     */
    private Object[][] contents = {
    {"06001",  " o perfil LCSDetector não está disponível"},
    {"06002",  "o nome do conjunto de caracteres IANA é inválido ou não foi encontrado nenhum nome Oracle correspondente"},
    {"06003",  "o nome da língua ISO é inválido ou não foi encontrado nenhum nome Oracle correspondente"},
    {"06004",  "Não é possível definir em simultâneo um filtro de conjunto de caracteres e um filtro de língua."},
    {"06005",  "É necessário efetuar a redefinição antes de o LCSDetector poder utilizar origens de dados diferentes."},
    {"06006",  "os dados de amostra não são suficientemente grandes"}
    };
}
