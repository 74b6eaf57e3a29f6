-- Stand-in for the vendor database's XML repository, as the content repository (oracle.jcr) reads
-- it: resources (a <Resource> metadata document each, and content), the links that name them in
-- their folders, PATH_VIEW (one row per path from the root "/"), and the functions of the names
-- the repository's SQL calls. Loaded by stubs/bin/setup-database as the repository's database
-- user; safe to load again (nothing is dropped). Resource ids are 32 upper-case hex characters.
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

-- The node data a query's XPath runs over (hierarchyNode): the resource as jcr:resource and its
-- jcr:content, their properties as attributes from the resource document; each element carries
-- its ora:path, which the query's "np" column reads.
CREATE OR REPLACE FUNCTION jcr_hierarchy_node(res xdb_res) RETURNS xml
LANGUAGE sql STABLE AS $$
  SELECT xmlelement(name "jcr:resource",
           xmlattributes('http://www.jcp.org/jcr/1.0' AS "xmlns:jcr", 'http://xmlns.oracle.com/jcr/1.0' AS "xmlns:ojcr",
                         'http://xmlns.oracle.com/xdb' AS "xmlns:ora", '/{http://www.jcp.org/jcr/1.0}resource[1]' AS "ora:path",
                         CASE WHEN res.doc IS NULL THEN 'ojcr:symbolicLink' WHEN folder THEN 'nt:folder' ELSE 'nt:file' END
                           AS "jcr:primaryType",
                         extractvalue(res, '/Resource/CreationDate') AS "jcr:created"),
           CASE WHEN res.doc IS NOT NULL THEN xmlelement(name "jcr:content",
             xmlattributes('/{http://www.jcp.org/jcr/1.0}resource[1]/{http://www.jcp.org/jcr/1.0}content[1]' AS "ora:path",
                           CASE WHEN folder THEN 'nt:unstructured' ELSE 'nt:resource' END AS "jcr:primaryType",
                           file.mime AS "jcr:mimeType", file.charset AS "jcr:encoding", file.modified AS "jcr:lastModified",
                           file.owner AS "ojcr:owner", file.creator AS "ojcr:creator", file.modifier AS "ojcr:lastModifier",
                           file.author AS "ojcr:author", file.rescomment AS "ojcr:comment",
                           file.displayname AS "ojcr:displayName", file.language AS "ojcr:language")) END)
  FROM (SELECT coalesce(extractvalue(res, '/Resource/@Container') = 'true', false) AS folder) f
  LEFT JOIN LATERAL (SELECT extractvalue(res, '/Resource/ContentType') AS mime,
                            extractvalue(res, '/Resource/CharacterSet') AS charset,
                            extractvalue(res, '/Resource/ModificationDate') AS modified,
                            extractvalue(res, '/Resource/Owner') AS owner, extractvalue(res, '/Resource/Creator') AS creator,
                            extractvalue(res, '/Resource/LastModifier') AS modifier,
                            extractvalue(res, '/Resource/Author') AS author, extractvalue(res, '/Resource/Comment') AS rescomment,
                            extractvalue(res, '/Resource/DisplayName') AS displayname,
                            extractvalue(res, '/Resource/Language') AS language) file ON NOT f.folder
$$;
