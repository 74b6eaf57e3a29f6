/*
 * Brazilian Portuguese texts for the six message keys. getBundle matches this bundle for pt_BR
 * locales ahead of Messages_pt, and it replaces that bundle's texts key by key.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_pt_BR extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * For example, getString("06006") on a pt_BR bundle returns the last row here without reaching
     * Messages_pt.
     */
    private Object[][] contents = {
    {"06001",  " perfil de LCSDetector não disponível"},
    {"06002",  "nome de conjunto de caracteres IANA inválido ou não foi encontrado nome Oracle correspondente"},
    {"06003",  "nome de idioma ISO inválido ou não foi encontrado nome Oracle correspondente"},
    {"06004",  "Um filtro de conjunto de caracteres e um filtro de idioma não podem ser definidos ao mesmo tempo."},
    {"06005",  "É necessário redefinir antes que LCSDetector possa funcionar com outra origem de dados."},
    {"06006",  "os dados de amostra não são grandes o suficiente"}
    };
}
