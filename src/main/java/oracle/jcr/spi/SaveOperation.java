package oracle.jcr.spi;

import javax.jcr.RepositoryException;

/**
 * One save: the changed resources are handed in, then the save is completed or cancelled.
 */
public interface SaveOperation {

    /**
     * Call exactly one of completeSave or cancelSave, after all changed resources have been handed
     * in.
     */
    void completeSave() throws RepositoryException;

    void cancelSave() throws RepositoryException;

    void updateResource(Resource resource) throws RepositoryException;

    void createResource(Resource resource) throws RepositoryException;

    void relinkResource(Resource resource) throws RepositoryException;

    void unlinkResource(Resource resource) throws RepositoryException;
}
