-- Stand-in for the vendor database's XML repository, as the content repository (oracle.jcr) reads
-- it: resources (a <Resource> metadata document each, and content), the links that name them in
-- their folders, PATH_VIEW (one row per path from the root "/"), and the functions of the names
-- the repository's SQL calls, and the database view the health check reads. Loaded by
-- stubs/bin/setup-database as the repository's database user; safe to load again (nothing is
-- dropped). Resource ids are 32 upper-case hex characters.
SET client_min_messages = warning;

CREATE TABLE IF NOT EXISTS xdb_resource (
  resid   varchar(32) PRIMARY KEY DEFAULT upper(replace(gen_random_uuid()::text, '-', '')),
  res     xml NOT NULL,            -- <Resource Container="true|false"><Owner>... metadata
  content bytea,
  is_root boolean NOT NULL DEFAULT false
);
CREATE UNIQUE INDEX IF NOT EXISTS xdb_resource_root ON xdb_resource (is_root) WHERE is_root;

CREATE TABLE IF NOT EXISTS xdb_link (
  parent_resid varchar(32) NOT NULL REFERENCES xdb_resource ON DELETE CASCADE,
  name         text NOT NULL,
  child_resid  varchar(32) REFERENCES xdb_resource ON DELETE CASCADE,  -- null for symbolic links
  link_type    text NOT NULL DEFAULT 'Hard',                          -- Hard, Weak or Symbolic
  target       text,                                                  -- path of a symbolic link
  PRIMARY KEY (parent_resid, name)
);

-- The custom (WebDAV) properties of a resource: one XML document each, named by its root element.
CREATE TABLE IF NOT EXISTS xdb_custom_property (
  resid      varchar(32) NOT NULL REFERENCES xdb_resource ON DELETE CASCADE,
  ns         text NOT NULL,
  local_name text NOT NULL,
  doc        text NOT NULL,
  PRIMARY KEY (resid, ns, local_name)
);

-- The root folder, owned by the user who loads this script.
INSERT INTO xdb_resource (res, is_root)
SELECT xmlelement(name "Resource", xmlattributes('true' AS "Container"),
         xmlforest(now() AS "CreationDate", now() AS "ModificationDate", current_user AS "Owner",
                   current_user AS "Creator", current_user AS "LastModifier",
                   'application/octet-stream' AS "ContentType")), true
WHERE NOT EXISTS (SELECT 1 FROM xdb_resource WHERE is_root);

-- The PATH_VIEW.RES value: the resource document with the path it was reached by, so that the
-- path operators below can take it as the database's do.
DO $$ BEGIN
  CREATE TYPE xdb_res AS (resid varchar(32), path text, doc xml);
EXCEPTION WHEN duplicate_object THEN NULL;
END $$;

-- EXTRACTVALUE(doc, '/Resource/Owner'): the text of the first node the path selects (NULL when
-- none or empty); element and attribute names match in any namespace.
CREATE OR REPLACE FUNCTION extractvalue(doc xml, path text) RETURNS text
LANGUAGE sql IMMUTABLE AS $$
  SELECT nullif((SELECT v FROM XMLTABLE(regexp_replace(path, '(^|/)(@?)([A-Za-z_][A-Za-z0-9_.-]*)(?=/|\[|$)',
                                                       '\1\2*[local-name()=''\3'']', 'g')
                                        PASSING doc COLUMNS v text PATH '.') LIMIT 1), '')
$$;
CREATE OR REPLACE FUNCTION extractvalue(res xdb_res, path text) RETURNS text
LANGUAGE sql IMMUTABLE AS $$ SELECT extractvalue(res.doc, path) $$;

CREATE OR REPLACE FUNCTION nvl(value anyelement, otherwise anyelement) RETURNS anyelement
LANGUAGE sql IMMUTABLE AS $$ SELECT coalesce(value, otherwise) $$;

-- EQUALS_PATH(res, path) = 1 when the row was reached by that path ("//" counts as "/").
CREATE OR REPLACE FUNCTION equals_path(res xdb_res, path text) RETURNS integer
LANGUAGE sql IMMUTABLE AS $$
  SELECT (res.path = coalesce(nullif(rtrim(regexp_replace(path, '/+', '/', 'g'), '/'), ''), '/'))::integer
$$;

-- UNDER_PATH(res, depth, path) = 1 when the row lies below the folder path, at most depth levels.
CREATE OR REPLACE FUNCTION under_path(res xdb_res, depth integer, path text) RETURNS integer
LANGUAGE sql IMMUTABLE AS $$
  SELECT (starts_with(res.path, p || '/') AND res.path <> p || '/'
          AND cardinality(string_to_array(substr(res.path, length(p) + 2), '/')) <= depth)::integer
  FROM (SELECT rtrim(regexp_replace(path, '/+', '/', 'g'), '/') AS p) f
$$;
CREATE OR REPLACE FUNCTION under_path(res xdb_res, path text) RETURNS integer
LANGUAGE sql IMMUTABLE AS $$ SELECT under_path(res, 2147483647, path) $$;

CREATE OR REPLACE VIEW path_view AS
WITH RECURSIVE tree (path, resid, link, link_type, target) AS (
  SELECT '/'::text, resid, NULL::xml, 'Hard'::text, NULL::text FROM xdb_resource WHERE is_root
  UNION ALL
  SELECT rtrim(t.path, '/') || '/' || l.name, l.child_resid,
         xmlelement(name "LINK", xmlforest(l.link_type AS "LinkType", l.name AS "Name")),
         l.link_type, l.target
  FROM tree t JOIN xdb_link l ON l.parent_resid = t.resid
) CYCLE resid SET is_cycle USING visited
SELECT t.path, ROW(t.resid, t.path, r.res)::xdb_res AS res, t.link, t.resid,
       t.link_type AS restype,
       coalesce(extractvalue(r.res, '/Resource/@Container'), 'false') AS container,
       extractvalue(r.res, '/Resource/Owner') AS owner,
       extractvalue(r.res, '/Resource/Creator') AS creator,
       coalesce(extractvalue(r.res, '/Resource/CreationDate')::timestamptz, now()) AS created,
       extractvalue(r.res, '/Resource/LastModifier') AS lastmodifier,
       coalesce(extractvalue(r.res, '/Resource/ModificationDate')::timestamptz, now()) AS modified,
       extractvalue(r.res, '/Resource/Author') AS author,
       extractvalue(r.res, '/Resource/Comment') AS rescomment,
       extractvalue(r.res, '/Resource/DisplayName') AS displayname,
       coalesce(extractvalue(r.res, '/Resource/ContentType'), 'application/octet-stream') AS contenttype,
       extractvalue(r.res, '/Resource/CharacterSet') AS charset,
       extractvalue(r.res, '/Resource/Language') AS language,
       t.target
FROM tree t LEFT JOIN xdb_resource r ON r.resid = t.resid
WHERE NOT t.is_cycle;

-- The privileges a user holds on a resource (the database's access control lists): the reading
-- privileges for everyone, all of them for the resource's owner and for superusers. Answers
-- whether the user holds every privilege of the list ('<read-contents/><dav:write-content/>').
CREATE OR REPLACE FUNCTION jcr_has_privileges(id varchar, privileges text) RETURNS boolean
LANGUAGE sql STABLE AS $$
  SELECT coalesce(bool_and(p[1] IN ('read-properties', 'read-contents', 'read-acl', 'resolve', 'dav:read',
                                    'dav:read-acl', 'dav:read-current-user-privilege-set')), true)
         OR (SELECT extractvalue(res, '/Resource/Owner') = current_user FROM xdb_resource WHERE resid = id)
         OR (SELECT rolsuper FROM pg_roles WHERE rolname = current_user)
  FROM regexp_matches(privileges, '<([A-Za-z0-9:_.-]+)\s*/>', 'g') p
$$;

-- checkPrivileges / checkPrivilegesOnRoot: a cursor of one row holding the answer.
CREATE OR REPLACE FUNCTION jcr_check_privileges(id varchar, privileges text, OUT answer refcursor)
LANGUAGE plpgsql AS $$
BEGIN
  OPEN answer FOR SELECT coalesce(jcr_has_privileges(id, privileges), false);
END $$;
CREATE OR REPLACE FUNCTION jcr_check_privileges_on_root(OUT answer refcursor, privileges text)
LANGUAGE plpgsql AS $$
BEGIN
  OPEN answer FOR SELECT jcr_has_privileges(resid, privileges) FROM xdb_resource WHERE is_root;
END $$;

-- The XML edits of the resource document the repository's save sends (updateResource): its
-- <Resource> is flat, its metadata elements hold text only, and the paths are /Resource/Name
-- (DELETEXML, joined by " | "), /Resource (APPENDCHILDXML) and /Resource/Name/text() (UPDATEXML,
-- path and value pairs).
CREATE OR REPLACE FUNCTION deletexml(doc xml, path text) RETURNS xml
LANGUAGE plpgsql IMMUTABLE AS $$
DECLARE
  t text := doc::text;
  name text;
BEGIN
  FOREACH name IN ARRAY regexp_split_to_array(trim(path), '\s*\|\s*') LOOP
    name := regexp_replace(name, '^.*/', '');
    t := regexp_replace(t, '<([A-Za-z0-9_.-]+:)?' || name || '(\s[^>]*)?(/>|>[^<]*</([A-Za-z0-9_.-]+:)?' || name || '>)', '', 'g');
  END LOOP;
  RETURN t::xml;
END $$;

CREATE OR REPLACE FUNCTION appendchildxml(doc xml, path text, child xml) RETURNS xml
LANGUAGE plpgsql IMMUTABLE AS $$
DECLARE
  t text := rtrim(doc::text);
  p integer := length(t) - position('/<' IN reverse(t));   -- where the root's end tag starts
BEGIN
  IF position('</' IN t) = 0 THEN                            -- <Resource .../>
    RETURN (left(t, -2) || '>' || child::text || '</' || substring(t FROM '^<([^\s/>]+)') || '>')::xml;
  END IF;
  RETURN (left(t, p - 1) || child::text || substr(t, p))::xml;
END $$;

CREATE OR REPLACE FUNCTION updatexml(doc xml, VARIADIC pairs text[]) RETURNS xml
LANGUAGE plpgsql IMMUTABLE AS $$
DECLARE
  t text := doc::text;
  name text;
  value text;
BEGIN
  FOR i IN 1 .. coalesce(array_length(pairs, 1), 0) / 2 LOOP
    name := substring(pairs[2 * i - 1] FROM '([^/]+)/text\(\)$');
    value := replace(replace(replace(replace(coalesce(pairs[2 * i], ''), '&', '&amp;'), '<', '&lt;'), '>', '&gt;'), '\', '\\');
    t := regexp_replace(t, '(<([A-Za-z0-9_.-]+:)?' || name || '(\s[^>]*)?>)[^<]*(</([A-Za-z0-9_.-]+:)?' || name || '>)',
                        '\1' || value || '\4');
  END LOOP;
  RETURN t::xml;
END $$;

-- CONTAINS(res, '{a b} AND ~{c} OR {d}' [, label]): the database's text search over the
-- resource's content; > 0 when it matches, the match's rank (1 to 100), which SCORE(label) then
-- answers for the same row.
CREATE OR REPLACE FUNCTION contains(res xdb_res, expression text, label integer DEFAULT 0) RETURNS integer
LANGUAGE plpgsql VOLATILE AS $$
DECLARE
  query text := '';
  term text[];
  document tsvector;
  rank integer := 0;
BEGIN
  FOR term IN SELECT regexp_matches(expression, '(~?)\{([^}]*)\}|\m(AND|OR)\M', 'g') LOOP
    query := query || CASE WHEN term[3] = 'AND' THEN ' & ' WHEN term[3] = 'OR' THEN ' | '
                           ELSE CASE WHEN term[1] = '~' THEN '!' ELSE '' END
                                || '(' || phraseto_tsquery('simple', term[2])::text || ')' END;
  END LOOP;
  BEGIN
    SELECT to_tsvector('simple', convert_from(content, 'UTF8')) INTO document FROM xdb_resource WHERE resid = res.resid;
  EXCEPTION WHEN character_not_in_repertoire OR untranslatable_character THEN
    document := NULL;
  END;
  IF document @@ query::tsquery THEN
    rank := greatest(1, least(100, round(100 * ts_rank(document, query::tsquery))::integer));
  END IF;
  PERFORM set_config('xdb.score_' || label, rank::text, false);
  RETURN rank;
END $$;

CREATE OR REPLACE FUNCTION score(label integer) RETURNS integer
LANGUAGE sql VOLATILE AS $$ SELECT coalesce(nullif(current_setting('xdb.score_' || label, true), ''), '0')::integer $$;

-- getResourceByRelativePath: a cursor over the resource at the path relative to a resource.
CREATE OR REPLACE FUNCTION jcr_resource_by_relative_path(relpath text, context varchar, OUT resources refcursor)
LANGUAGE plpgsql AS $$
BEGIN
  OPEN resources FOR
    SELECT resid, restype, container, owner, creator, created, lastmodifier, modified, author, rescomment,
           displayname, contenttype, charset, language, target
    FROM path_view
    WHERE path = (SELECT rtrim(path, '/') FROM path_view WHERE resid = context ORDER BY path LIMIT 1) || '/' || relpath;
END $$;

-- getChildResources: a cursor over the resources in a folder, with the names they have there.
CREATE OR REPLACE FUNCTION jcr_child_resources(parent varchar, OUT children refcursor)
LANGUAGE plpgsql AS $$
DECLARE
  folder text := (SELECT path FROM path_view WHERE resid = parent ORDER BY path LIMIT 1);
BEGIN
  OPEN children FOR
    SELECT resid, substr(path, length(rtrim(folder, '/')) + 2), restype, container, owner, creator, created,
           lastmodifier, modified, author, rescomment, displayname, contenttype, charset, language, target
    FROM path_view WHERE under_path(res, 1, folder) = 1 ORDER BY path;
END $$;

-- The metadata the database itself keeps on a new resource's document: its dates, owner, creator
-- and last modifier, (empty) character set and language for the save's UPDATEXML to fill in, and
-- a file's Container="false".
CREATE OR REPLACE FUNCTION jcr_resource_defaults(doc xml) RETURNS xml
LANGUAGE plpgsql AS $$
DECLARE
  name text;
BEGIN
  IF NOT xpath_exists('/*/@Container', doc) THEN
    doc := regexp_replace(doc::text, '^(\s*<[^\s/>]+)', '\1 Container="false"')::xml;
  END IF;
  FOREACH name IN ARRAY ARRAY['CreationDate', 'ModificationDate', 'Owner', 'Creator', 'LastModifier',
                              'CharacterSet', 'Language'] LOOP
    IF NOT xpath_exists(format('/*/*[local-name() = "%s"]', name), doc) THEN
      doc := appendchildxml(doc, '/Resource', format('<%s xmlns="http://xmlns.oracle.com/xdb/XDBResource.xsd">%s</%1$s>', name,
               CASE WHEN name LIKE '%Date' THEN to_char(now(), 'YYYY-MM-DD"T"HH24:MI:SS.USOF')
                    WHEN name IN ('CharacterSet', 'Language') THEN '' ELSE current_user END)::xml);
    END IF;
  END LOOP;
  RETURN doc;
END $$;

-- createResource: a new resource in the folder, from the document the repository wrote; its id.
CREATE OR REPLACE FUNCTION jcr_create_resource(name text, parent varchar, resource text, OUT id varchar)
LANGUAGE plpgsql AS $$
BEGIN
  INSERT INTO xdb_resource (res) VALUES (jcr_resource_defaults(resource::xml)) RETURNING resid INTO id;
  INSERT INTO xdb_link (parent_resid, name, child_resid) VALUES (parent, name, id);
END $$;

-- createSymbolicLink: a symbolic link to the target path in the folder; the count of links made.
CREATE OR REPLACE FUNCTION jcr_create_symbolic_link(parent varchar, target text, name text) RETURNS integer
LANGUAGE sql AS $$
  INSERT INTO xdb_link (parent_resid, name, link_type, target) VALUES (parent, name, 'Symbolic', target) RETURNING 1
$$;

CREATE OR REPLACE FUNCTION jcr_remove_symbolic_link(name text, parent varchar) RETURNS integer
LANGUAGE sql AS $$
  WITH d AS (DELETE FROM xdb_link l WHERE l.parent_resid = parent AND l.name = jcr_remove_symbolic_link.name
             AND link_type = 'Symbolic' RETURNING 1)
  SELECT count(*)::integer FROM d
$$;

-- relinkResource: moves the link of a resource to another folder and name; the count moved.
CREATE OR REPLACE FUNCTION jcr_relink_resource(old_name text, old_parent varchar, new_name text, new_parent varchar)
RETURNS integer
LANGUAGE sql AS $$
  WITH u AS (UPDATE xdb_link SET parent_resid = new_parent, name = new_name
             WHERE parent_resid = old_parent AND name = old_name RETURNING 1)
  SELECT count(*)::integer FROM u
$$;

-- A resource no link names any more goes, and so do those its removal leaves without a link.
CREATE OR REPLACE FUNCTION jcr_drop_unlinked(id varchar) RETURNS void
LANGUAGE plpgsql AS $$
DECLARE
  children varchar[];
  child varchar;
BEGIN
  IF EXISTS (SELECT 1 FROM xdb_link WHERE child_resid = id) OR (SELECT is_root FROM xdb_resource WHERE resid = id) THEN
    RETURN;
  END IF;
  children := ARRAY(SELECT child_resid FROM xdb_link WHERE parent_resid = id AND child_resid IS NOT NULL);
  DELETE FROM xdb_resource WHERE resid = id;
  FOREACH child IN ARRAY children LOOP
    PERFORM jcr_drop_unlinked(child);
  END LOOP;
END $$;

-- unlinkResource: removes the resource's link from the folder (and the resource with its last link).
CREATE OR REPLACE FUNCTION jcr_unlink_resource(name text, parent varchar, id varchar, resource varchar) RETURNS integer
LANGUAGE plpgsql AS $$
DECLARE
  removed integer;
BEGIN
  DELETE FROM xdb_link l WHERE l.parent_resid = parent AND l.name = jcr_unlink_resource.name AND child_resid = id;
  GET DIAGNOSTICS removed = ROW_COUNT;
  PERFORM jcr_drop_unlinked(resource);
  RETURN removed;
END $$;

-- setResourceBinaryContent / setResourceXMLContent: the resource's content and its content type.
CREATE OR REPLACE FUNCTION jcr_set_content(id varchar, data bytea, mime text) RETURNS integer
LANGUAGE sql AS $$
  WITH u AS (UPDATE xdb_resource SET content = data, res = updatexml(res, '/Resource/ContentType/text()', mime)
             WHERE resid = id RETURNING 1)
  SELECT count(*)::integer FROM u
$$;
CREATE OR REPLACE FUNCTION jcr_set_xml_content(id varchar, data text, mime text) RETURNS integer
LANGUAGE sql AS $$ SELECT jcr_set_content(id, convert_to(data, 'UTF8'), mime) $$;

-- The folder holding the path's last link ('/a/b' → the resource at '/a'), or NULL.
CREATE OR REPLACE FUNCTION jcr_folder_of(path text) RETURNS varchar
LANGUAGE sql STABLE AS $$
  SELECT resid FROM path_view
  WHERE path_view.path = coalesce(nullif(regexp_replace(jcr_folder_of.path, '/[^/]*$', ''), ''), '/') AND container = 'true'
$$;

-- The checks of copyResource and moveResource: the target's folder exists, and lies outside the source.
CREATE OR REPLACE FUNCTION jcr_target_folder(target text, source text) RETURNS varchar
LANGUAGE plpgsql STABLE AS $$
BEGIN
  IF jcr_folder_of(target) IS NULL THEN
    RAISE EXCEPTION 'Folder of % not found', target USING ERRCODE = 'XD001';
  END IF;
  IF starts_with(target || '/', source || '/') THEN
    RAISE EXCEPTION 'Cannot place % below itself', source USING ERRCODE = 'XD002';
  END IF;
  RETURN jcr_folder_of(target);
END $$;

-- moveResource: the source's link moves to the target path; the count of links moved.
CREATE OR REPLACE FUNCTION jcr_move_resource(to_path text, from_path text) RETURNS integer
LANGUAGE sql AS $$
  WITH u AS (UPDATE xdb_link SET parent_resid = jcr_target_folder(to_path, from_path), name = regexp_replace(to_path, '^.*/', '')
             WHERE parent_resid = jcr_folder_of(from_path) AND name = regexp_replace(from_path, '^.*/', '') RETURNING 1)
  SELECT count(*)::integer FROM u
$$;

-- A copy of the link's resource (with its content, custom properties and, for a folder, its
-- members) linked into the folder under the name; the count of resources and links copied.
CREATE OR REPLACE FUNCTION jcr_copy_link(link xdb_link, folder varchar, name text) RETURNS integer
LANGUAGE plpgsql AS $$
DECLARE
  copy varchar;
  child xdb_link;
  copied integer := 1;
BEGIN
  IF link.child_resid IS NULL THEN
    INSERT INTO xdb_link (parent_resid, name, link_type, target) VALUES (folder, name, 'Symbolic', link.target);
    RETURN 1;
  END IF;
  INSERT INTO xdb_resource (res, content) SELECT res, content FROM xdb_resource WHERE resid = link.child_resid
    RETURNING resid INTO copy;
  INSERT INTO xdb_custom_property SELECT copy, ns, local_name, doc FROM xdb_custom_property WHERE resid = link.child_resid;
  INSERT INTO xdb_link (parent_resid, name, child_resid) VALUES (folder, name, copy);
  FOR child IN SELECT * FROM xdb_link WHERE parent_resid = link.child_resid LOOP
    copied := copied + jcr_copy_link(child, copy, child.name);
  END LOOP;
  RETURN copied;
END $$;

-- copyResource: a deep copy of the source at the target path; the count copied.
CREATE OR REPLACE FUNCTION jcr_copy_resource(to_path text, from_path text) RETURNS integer
LANGUAGE sql AS $$
  SELECT coalesce(sum(jcr_copy_link(l, jcr_target_folder(to_path, from_path), regexp_replace(to_path, '^.*/', ''))), 0)::integer
  FROM xdb_link l WHERE parent_resid = jcr_folder_of(from_path) AND name = regexp_replace(from_path, '^.*/', '')
$$;

-- The database as the health check's best practice reads it (any user): its name and log mode,
-- ARCHIVELOG when the server archives its write-ahead log.
CREATE OR REPLACE VIEW v$database AS
  SELECT upper(current_database()) AS name,
         CASE current_setting('archive_mode') WHEN 'off' THEN 'NOARCHIVELOG' ELSE 'ARCHIVELOG' END AS log_mode;
GRANT SELECT ON v$database TO PUBLIC;

-- XML Schemas registered with the database (its schema registration), by URL: registering one is
-- storing it here (INSERT INTO xdb_xml_schema (url, xsd) VALUES (...)).
CREATE TABLE IF NOT EXISTS xdb_xml_schema (
  url text PRIMARY KEY,
  xsd text NOT NULL
);

-- getXMLSchema: a cursor over the schema registered at the URL (no row when none).
CREATE OR REPLACE FUNCTION jcr_xml_schema(OUT schemas refcursor, schema_url text)
LANGUAGE plpgsql AS $$
BEGIN
  OPEN schemas FOR SELECT xsd FROM xdb_xml_schema WHERE url = schema_url;
END $$;

-- A document as an element of node data: its root element, stamped with its ora:path when one is
-- given; NULL when the document is not well-formed UTF-8 XML.
CREATE OR REPLACE FUNCTION jcr_node_data(doc bytea, path text) RETURNS xml
LANGUAGE plpgsql IMMUTABLE AS $$
BEGIN
  RETURN regexp_replace(convert_from(doc, 'UTF8'), '^\s*(<\?xml[^>]*\?>)?\s*(<[^\s/>]+)', '\2'
           || coalesce(' xmlns:ora="http://xmlns.oracle.com/xdb" ora:path="' || replace(replace(path, '&', '&amp;'), '"', '&quot;') || '"', ''))::xml;
EXCEPTION WHEN others THEN
  RETURN NULL;
END $$;

-- The node data a query's XPath runs over (hierarchyNode): the resource as jcr:resource and its
-- jcr:content, their properties as attributes from the resource document, the custom properties
-- as its child elements and an XML file's document in ojcr:xmlContent. The resource, its
-- jcr:content, ojcr:xmlContent and each custom property carry their ora:path, which the query's
-- "np" column reads (elements within them have none: selecting them fails).
CREATE OR REPLACE FUNCTION jcr_hierarchy_node(res xdb_res) RETURNS xml
LANGUAGE sql STABLE AS $$
  SELECT xmlelement(name "jcr:resource",
           xmlattributes('http://www.jcp.org/jcr/1.0' AS "xmlns:jcr", 'http://xmlns.oracle.com/jcr/1.0' AS "xmlns:ojcr",
                         'http://xmlns.oracle.com/xdb' AS "xmlns:ora", '/{http://www.jcp.org/jcr/1.0}resource[1]' AS "ora:path",
                         CASE WHEN res.doc IS NULL THEN 'ojcr:symbolicLink' WHEN folder THEN 'nt:folder' ELSE 'nt:file' END
                           AS "jcr:primaryType",
                         extractvalue(res, '/Resource/CreationDate') AS "jcr:created"),
           CASE WHEN res.doc IS NOT NULL THEN xmlelement(name "jcr:content",
             xmlattributes(content_path AS "ora:path",
                           CASE WHEN folder THEN 'nt:unstructured' ELSE 'nt:resource' END AS "jcr:primaryType",
                           file.mime AS "jcr:mimeType", file.charset AS "jcr:encoding", file.modified AS "jcr:lastModified",
                           file.owner AS "ojcr:owner", file.creator AS "ojcr:creator", file.modifier AS "ojcr:lastModifier",
                           file.author AS "ojcr:author", file.rescomment AS "ojcr:comment",
                           file.displayname AS "ojcr:displayName", file.language AS "ojcr:language"),
             (SELECT xmlagg(jcr_node_data(convert_to(doc, 'UTF8'), content_path || '/'
                              || CASE WHEN ns = '' THEN '' ELSE '{' || ns || '}' END || local_name || '[1]'))
              FROM xdb_custom_property WHERE resid = res.resid),
             CASE WHEN file.mime ~ '[/+]xml$' THEN xmlelement(name "ojcr:xmlContent",
               xmlattributes(content_path || '/{http://xmlns.oracle.com/jcr/1.0}xmlContent[1]' AS "ora:path"),
               (SELECT jcr_node_data(content, NULL) FROM xdb_resource WHERE resid = res.resid)) END) END)
  FROM (SELECT coalesce(extractvalue(res, '/Resource/@Container') = 'true', false) AS folder,
               '/{http://www.jcp.org/jcr/1.0}resource[1]/{http://www.jcp.org/jcr/1.0}content[1]' AS content_path) f
  LEFT JOIN LATERAL (SELECT extractvalue(res, '/Resource/ContentType') AS mime,
                            extractvalue(res, '/Resource/CharacterSet') AS charset,
                            extractvalue(res, '/Resource/ModificationDate') AS modified,
                            extractvalue(res, '/Resource/Owner') AS owner, extractvalue(res, '/Resource/Creator') AS creator,
                            extractvalue(res, '/Resource/LastModifier') AS modifier,
                            extractvalue(res, '/Resource/Author') AS author, extractvalue(res, '/Resource/Comment') AS rescomment,
                            extractvalue(res, '/Resource/DisplayName') AS displayname,
                            extractvalue(res, '/Resource/Language') AS language) file ON NOT f.folder
$$;
